/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): gives every
 * text in a view tree the app's one typeface, the system's sans serif.
 */
package com.bx.frame.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtils {

    public static void logingViewFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.SANS_SERIF);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                logingViewFont(group.getChildAt(i));
            }
        }
    }
}

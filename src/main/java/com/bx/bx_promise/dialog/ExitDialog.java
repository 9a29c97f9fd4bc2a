package com.bx.bx_promise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bx.bx_promise.R;

/**
 * Asks whether to log out. Its buttons tv_cancel and tv_ok get their click listener from the
 * screen that shows it.
 */
public class ExitDialog extends Dialog {

    public ExitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
    }
}

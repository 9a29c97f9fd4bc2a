/*
 * Stand-in for the share SDK's Log (not served by any registry): hands on to android.util.Log.
 */
package com.umeng.socialize.utils;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }
}

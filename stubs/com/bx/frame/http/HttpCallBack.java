/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the answer to a
 * request, called on the main thread with the reply's text or the failure.
 */
package com.bx.frame.http;

public class HttpCallBack {

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}

/*
 * Lazily creates one shared BxHttp; the method is synchronized so concurrent first calls still get
 * the same instance.
 */
package com.bx.bx_promise.util;

import com.bx.frame.http.BxHttp;

/**
 * The app's one HTTP client.
 */
public class MyBxHttp {
    private static BxHttp bxHttp;

    public static synchronized BxHttp getBXhttp() {
        if (bxHttp == null) {
            bxHttp = new BxHttp();
        }
        return bxHttp;
    }
}

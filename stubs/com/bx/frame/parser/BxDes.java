/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the request
 * encoding switch. It stays disabled, as the server speaks plain JSON, so encode is never reached.
 */
package com.bx.frame.parser;

public class BxDes {

    private static final BxDes SINGLETON = new BxDes();

    public static BxDes getSingleton() {
        return SINGLETON;
    }

    public boolean isEnable() {
        return false;
    }

    public String encode(String text) {
        throw new UnsupportedOperationException("BxDes is disabled: requests go as plain JSON");
    }
}

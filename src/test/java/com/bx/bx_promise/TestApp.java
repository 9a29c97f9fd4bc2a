package com.bx.bx_promise;

import com.bx.bx_promise.util.MyApplication;
import com.facebook.soloader.SoLoader;

/** The app under Robolectric, which has no native library folder for Fresco's SoLoader. */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}

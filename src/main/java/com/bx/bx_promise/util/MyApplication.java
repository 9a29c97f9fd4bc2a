package com.bx.bx_promise.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bx.frame.parser.ServiceBaseEntity;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: image loading, the open activities and the signed-in user's state.
 */
public class MyApplication extends Application {
    private static final List<Activity> activities = new ArrayList<>();
    private LoginState loginState;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public static void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public LoginState getLoginState() {
        if (loginState == null) {
            loginState = new LoginState(this);
        }
        return loginState;
    }

    /**
     * The server did not accept the auth code: the stored one is cleared.
     */
    public static void loginState(Activity activity, ServiceBaseEntity service) {
        get(activity).getLoginState().setAuthCode("");
    }
}

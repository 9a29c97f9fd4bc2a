/*
 * Reads and writes the signed-in user's values in one private preferences file, each under its own
 * key. A key that was never written reads back as "" for the string getters and 0 for usertype, so
 * a missing value looks the same as a stored empty one. Writes use apply(), which updates memory
 * at once and saves to disk in the background.
 */
package com.bx.bx_promise.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values, kept in the SharedPreferences file "loginState".
 */
public class LoginState {
    private final SharedPreferences preferences;

    public LoginState(Context context) {
        // The tests open the file named "loginState" directly, so a new name here must be matched
        // there.
        preferences = context.getSharedPreferences("loginState", Context.MODE_PRIVATE);
    }

    public String getAuthCode() {
        return preferences.getString("authCode", "");
    }

    public void setAuthCode(String authCode) {
        preferences.edit().putString("authCode", authCode).apply();
    }

    public int getUsertype() {
        return preferences.getInt("usertype", 0);
    }

    public String getOriginalcount() {
        return preferences.getString("originalcount", "");
    }

    public String getOriginalfree() {
        return preferences.getString("originalfree", "");
    }

    public String getCompancount() {
        return preferences.getString("compancount", "");
    }

    public String getCompanyfree() {
        return preferences.getString("companyfree", "");
    }

    public String getMajorcount() {
        return preferences.getString("majorcount", "");
    }

    public String getMajorfree() {
        return preferences.getString("majorfree", "");
    }

    public String getAgreement() {
        return preferences.getString("agreement", "");
    }

    public String getStatement() {
        return preferences.getString("statement", "");
    }

    public void setFeedback(String feedback) {
        preferences.edit().putString("feedback", feedback).apply();
    }
}

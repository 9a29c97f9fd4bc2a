/*
 * Covers the settings screen. Its links open the stored agreement and notice URLs in
 * MyWebViewActivity with their titles, or open FeedBackActivity, and log-out asks in a dialog
 * first. The web page is then built from the captured agreement intent to check that it shows the
 * title and loads the URL.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends AppTest {

    @Test
    public void opensTheAgreementNoticeAndFeedbackPages() {
        login("agreement", "http://service.example:8082/agreement.html", "statement", "http://service.example:8082/notice.html");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.mTvYongHuXieYi.performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://service.example:8082/agreement.html", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        activity.mTvYinSiShengMing.performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://service.example:8082/notice.html", notice.getStringExtra("url"));
        assertEquals("用户须知", notice.getStringExtra("title"));
        activity.mTvYiJianFanKui.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Reusing the captured intent checks that the extras SettingActivity writes are the ones
        // MyWebViewActivity reads.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, agreement).setup().get();
        assertEquals("用户协议", page.tvTitle.getText().toString());
        assertEquals("http://service.example:8082/agreement.html", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void logOutAsksFirstAndOnlyOkClearsTheLogin() {
        login("authCode", "setting-test");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.mTvExit.performClick();
        assertTrue(activity.exitDialog.isShowing());
        // Cancel closes the dialog and leaves both the auth code and the screen as they were.
        activity.exitDialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertEquals("setting-test", stored("authCode"));
        assertFalse(activity.isFinishing());

        activity.mTvExit.performClick();
        // OK clears the auth code to "" and finishes the screen.
        activity.exitDialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertEquals("", stored("authCode"));
        assertTrue(activity.isFinishing());
    }
}

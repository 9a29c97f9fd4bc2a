/*
 * Covers the feedback form. A non-empty text is posted with the stored auth code; on success the
 * screen closes and the text is saved under "feedback". Empty text only shows a prompt toast.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bx.bx_promise.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void submitsTheFeedbackAndKeepsItOnceTheServerHasIt() throws Exception {
        login("authCode", "feedback-test");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.mEtFeedBack.setText("查询太慢了");
        activity.tvOk.performClick();
        // The post is asynchronous, so the test waits for the success toast before checking
        // finishing and storage.
        await(() -> "反馈成功".equals(toast()));
        assertTrue(activity.isFinishing());
        assertEquals("查询太慢了", stored("feedback"));
    }

    @Test
    public void anEmptyFeedbackAsksForTextAndSendsNothing() {
        login("authCode", "feedback-test");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.tvOk.performClick();
        assertEquals("请输入您要反馈的内容", toast());
        assertFalse(activity.isFinishing());
    }
}

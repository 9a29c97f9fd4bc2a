/*
 * Exercises the recharge screen with plans seeded in the login file. It checks the plan texts, the
 * amount sent for the chosen plan, the payment answer and the disclaimer link. PayTask is switched
 * per test to answer paid or unpaid. Its flag is static, so it is reset after each test.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_promise.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PayActivityTest extends AppTest {

    @Before
    public void loginWithPlans() {
        // the company plan's price is one the server refuses, so its message tells which amount went out
        login("authCode", "pay-test", "agreement", "http://service.example:8082/disclaimer.html",
                "originalcount", "10", "originalfree", "9.9", "compancount", "100", "companyfree", "none",
                "majorcount", "500", "majorfree", "199");
    }

    @After
    public void unpaid() {
        // Puts the static answer back to unpaid so it doesn't carry into the next test.
        PayTask.answerPaid(false);
    }

    @Test
    public void showsThePlansAndAPaidRechargeOpensTheSearch() throws Exception {
        PayTask.answerPaid(true);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        // The labels are built from the stored strings, e.g. count "10" and price "9.9" each get
        // their surrounding text.
        assertEquals("可查询10次", activity.mTvoc.getText().toString());
        assertEquals("9.9元", activity.mTvof.getText().toString());
        assertEquals("可查询500次", activity.mTvmc.getText().toString());
        assertEquals("199元", activity.mTvmf.getText().toString());
        // Picks the "major" plan and then the payment way before tapping recharge; a paid answer
        // shows the success toast and opens MainActivity.
        activity.mRlZhuanye.performClick();
        activity.mRlZhifubao.performClick();
        activity.mBtnChongzhi.performClick();
        await(() -> "支付成功".equals(toast()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChosenPlanDecidesTheAmountAndAnUnpaidAnswerFails() throws Exception {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        // The company plan's price "none" reaches the server, and the refusal message names it,
        // which proves that plan's amount was the one sent.
        activity.mRlqiye.performClick();
        activity.mBtnChongzhi.performClick();
        await(() -> "充值金额无效：none".equals(toast()));

        // The ordinary plan's price is accepted, so the order goes through and PayTask's unpaid
        // answer produces the failure toast.
        activity.mRlputong.performClick();
        activity.mBtnChongzhi.performClick();
        await(() -> "支付失败".equals(toast()));
    }

    @Test
    public void theDisclaimerLinkOpensItsPage() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        activity.mTvRequire.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The link carries the stored agreement URL and its title.
        assertEquals("http://service.example:8082/disclaimer.html", page.getStringExtra("url"));
        assertEquals("平台免责协议", page.getStringExtra("title"));
    }
}

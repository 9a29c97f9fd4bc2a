/*
 * Covers the search screen. A name search lists the server's records, and a tapped record opens
 * DetailsActivity with its name, number and cases. A blank name is refused before sending, a
 * refused auth code shows the server's message, and the helper that handles a refusal clears the
 * stored code. The entry links each open their screen.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.creditInfo.CaseInfo;
import com.bx.bx_promise.entity.creditInfo.GetCreditCodeListService;
import com.bx.bx_promise.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MainActivityTest extends AppTest {

    /**
     * Builds a fresh MainActivity on each call, types the name and taps search.
     */
    private MainActivity search(String name) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mEtName.setText(name);
        activity.tvOk.performClick();
        return activity;
    }

    @Test
    public void searchListsTheRecordsAndARowOpensItsCases() throws Exception {
        login("authCode", "main-test");
        MainActivity activity = search("张三");
        // The server holds two records for this name.
        await(() -> activity.mAdapter.getCount() == 2);

        ListView list = activity.findViewById(R.id.lv_record);
        list.getAdapter().getView(0, null, list).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("张三", intent.getStringExtra("name"));
        // The extra carries the number as listed, masked part included.
        assertEquals("1101011980****1234", intent.getStringExtra("num"));
        // The cases travel under the "creadit" key as a serialized list.
        List<CaseInfo> cases = (List<CaseInfo>) intent.getSerializableExtra("creadit");
        assertEquals("(2024)京0105执88号", cases.get(1).getCaseno());
    }

    @Test
    public void anEmptyNameSendsNothingAndARefusedAuthCodeShowsTheServersMessage() throws Exception {
        login("authCode", "main-test");
        // A lone space counts as empty, so nothing is sent and only the prompt toast shows.
        MainActivity activity = search(" ");
        assertEquals("请输入要查询的姓名", toast());

        // With an empty auth code the server refuses the search. The test waits for its message;
        // the earlier activity's list stays empty.
        login("authCode", "");
        search("李四");
        await(() -> "请先登录".equals(toast()));
        assertEquals(0, activity.mAdapter.getCount());
    }

    @Test
    public void anAuthCodeTheServerRefusesIsCleared() {
        login("authCode", "expired");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GetCreditCodeListService refused = new GetCreditCodeListService();
        // The refusal is parsed from a reply string, so the clearing path runs without the
        // network.
        refused.parserJson("{\"status\":\"3100002\",\"message\":\"请先登录\"}");
        MyApplication.loginState(activity, refused);
        assertEquals("", stored("authCode"));
    }

    @Test
    public void theEntriesOpenSettingsRechargeAndReplies() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.tv_setting, R.id.tv_pay, R.id.tv_kefu};
        Class<?>[] screens = {SettingActivity.class, PayActivity.class, KeFuActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // No further activity was started, so each tap opened exactly one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

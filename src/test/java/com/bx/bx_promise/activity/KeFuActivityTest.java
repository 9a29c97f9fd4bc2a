/*
 * Tests the feedback-history screen: the first page load, the reply shown for an answered entry,
 * and paging by pull up and pull down. Rows are read from the FeedBackAdapters wrapped inside the
 * list's HeaderViewListAdapter. The pull listener is fetched by reflection so refreshes can run
 * without gestures. The paging test seeds twelve entries under a fresh auth code, so counts don't
 * depend on other data.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.R;
import com.bx.bx_promise.adapter.FeedBackAdapters;
import com.bx.bx_promise.entity.feedback.FeedbackAddClient;
import com.bx.bx_promise.entity.getFeed.RecordInfo;
import com.bx.bx_promise.util.MyBxHttp;
import com.bx.frame.http.HttpCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

public class KeFuActivityTest extends AppTest {

    private static FeedBackAdapters rows(KeFuActivity activity) {
        // The list view wraps the app's adapter for its header; unwrapping it gives positions that
        // start at the first entry.
        return (FeedBackAdapters) ((HeaderViewListAdapter) activity.mListView.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    private static String content(KeFuActivity activity, int position) {
        return ((RecordInfo) rows(activity).getItem(position)).getContent();
    }

    private static View replyOf(KeFuActivity activity, int position) {
        // ll_feed is the reply block of a row; its visibility tells whether the entry has a reply.
        return rows(activity).getView(position, null, activity.mListView.getRefreshableView()).findViewById(R.id.ll_feed);
    }

    @Test
    public void showsTheFeedbackWithTheReplyOfAnAnsweredOneAndOpensTheFeedbackScreen() throws Exception {
        login("authCode", "demo-auth-code");
        KeFuActivity activity = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        // One entry is expected, since the server holds a single feedback for this auth code.
        await(() -> rows(activity).getCount() == 1);
        assertEquals("查询结果多久更新一次？", content(activity, 0));
        View reply = replyOf(activity, 0);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("数据每日更新，感谢您的反馈。", ((TextView) reply.findViewById(R.id.tv_replaycontent)).getText().toString());
        assertEquals("反馈", activity.tvOk.getText().toString());
        activity.tvOk.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() throws Exception {
        // nanoTime makes the auth code unique, so feedback left on the server by earlier runs
        // isn't counted.
        String authCode = "paging-" + System.nanoTime();
        login("authCode", authCode);
        final int[] added = {0};
        for (int i = 1; i <= 12; i++) {
            FeedbackAddClient client = new FeedbackAddClient();
            client.setAuthCode(authCode);
            client.setContent("反馈" + i);
            MyBxHttp.getBXhttp().post("https://api.example:8082/credit_service/userAction/service.do", client.getHttpParams(),
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            added[0]++;
                        }
                    });
            int expected = i;
            // Each post is awaited before the next is sent, so the entries reach the server in
            // order 1 to 12.
            await(() -> added[0] == expected);
        }
        ActivityController<KeFuActivity> controller = Robolectric.buildActivity(KeFuActivity.class).setup();
        KeFuActivity activity = controller.get();
        // The first page holds ten of the twelve entries.
        await(() -> rows(activity).getCount() == 10);
        // Seeded entries have no reply, so the reply block is hidden.
        assertEquals(View.GONE, replyOf(activity, 0).getVisibility());
        // The listener field is private to the library and is read by reflection; its name must
        // match the library's field.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> pull =
                (PullToRefreshBase.OnRefreshListener2<ListView>) listener.get(activity.mListView);

        pull.onPullUpToRefresh(activity.mListView);
        await(() -> rows(activity).getCount() == 12);
        // Newest first: after page 2 is appended, positions 0 to 9 hold entries 12 down to 3, and
        // positions 10 and 11 hold entries 2 and 1.
        assertEquals("反馈12", content(activity, 0));
        assertEquals("反馈3", content(activity, 9));
        assertEquals("反馈2", content(activity, 10));
        assertEquals("反馈1", content(activity, 11));

        // Back from the feedback screen: page 1 again, not page 2 appended once more.
        controller.pause().stop().restart().start().resume();
        // The restart reloads page 1 in place of the twelve rows. The next pull up reaching twelve
        // again shows the page counter was reset as well.
        await(() -> rows(activity).getCount() == 10);
        pull.onPullUpToRefresh(activity.mListView);
        await(() -> rows(activity).getCount() == 12);

        // Pulling down also reloads from page 1, leaving ten rows headed by the newest entry.
        pull.onPullDownToRefresh(activity.mListView);
        await(() -> rows(activity).getCount() == 10);
        assertEquals("反馈12", content(activity, 0));
    }
}

/*
 * Shows the user's feedback replies in a pull-to-refresh list that pages through server results.
 * initData and both refresh gestures end in getFeedListData, which posts the auth code and the
 * shared page counter. On the matching status, the response replaces the adapter's rows for page 1
 * or appends them for later pages. The page counter steps back when a later page comes back empty
 * or the request fails, so the next pull-up asks for the same page again. The title-bar button
 * opens the feedback form, and returning from it reloads page 1.
 */
package com.bx.bx_promise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.adapter.FeedBackAdapters;
import com.bx.bx_promise.entity.getFeed.FeedbackListClient;
import com.bx.bx_promise.entity.getFeed.FeedbackListService;
import com.bx.bx_promise.entity.getFeed.RecordInfo;
import com.bx.bx_promise.util.MyBxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class KeFuActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.service_listview)
    PullToRefreshListView mListView;
    private FeedBackAdapters mAdapter;
    private List<RecordInfo> resultRecord;
    /**
     * 1-based page sent as the pages parameter. Set it before getFeedListData runs, because the
     * response handler reads it to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feedkefu);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("反馈回复");
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("反馈");
        getFeedListData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resetting before the reload makes the response replace the list rather than append to
        // it.
        page = 1;
        getFeedListData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new FeedBackAdapters(this);
        mListView.setAdapter(mAdapter);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which asks for the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                initData();
                mListView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, page 1 becomes 2 and the response is appended; if page 2 comes back
                // empty, the callback sets the counter back to 1.
                page++;
                initData();
                mListView.onRefreshComplete();
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_ok:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }

    /**
     * The body is empty, so this method adds no item-tap behaviour.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void getFeedListData(){
        FeedbackListClient mClient =new FeedbackListClient();
        mClient.setAuthCode(app.getLoginState().getAuthCode());
        mClient.setPages(page);

        MyBxHttp.getBXhttp().post("https://service.example:8082/credit_service/userAction/service.do", mClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                FeedbackListService mService = Parser.getSingleton().getParserServiceEntity(FeedbackListService.class, t);
                if (mService!=null){
                    // Only this status string updates the list; any other status leaves the
                    // adapter as it was.
                    if(mService.getStatus().equals("2001005")){
                        resultRecord = mService.getResults();
                        if(page==1){
                            mAdapter.setData(resultRecord);
                        }else{
                            mAdapter.addData(resultRecord);
                            // An empty later page means there is nothing further, so the counter
                            // steps back, e.g. from 3 to 2.
                            if (resultRecord.isEmpty()) {
                                page--;
                            }
                        }
                        mListView.onRefreshComplete();

                    }
                    if (mListView!=null){
                        mListView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Rolls back only past page 1, so the counter never drops below 1.
                if (page > 1) {
                    page--;
                }
                if (mListView!=null){
                    mListView.onRefreshComplete();
                }
            }
        });

    }

}

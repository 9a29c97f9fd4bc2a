/*
 * Shows the non-empty fields of one CaseInfo record as a list of name/value rows, checking ten
 * fields in all. initData reads the whole record list, the tapped position and the name and number
 * extras from the launching Intent. getDetailData then takes the record at that position, turns
 * each filled-in field into a Details row with a fixed Chinese label, and hands the rows to a
 * DetailEndAdapter on the pull-to-refresh list. Pulling the list only redraws the rows it already
 * has and loads nothing new.
 */
package com.bx.bx_promise.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.adapter.DetailEndAdapter;
import com.bx.bx_promise.entity.Details;
import com.bx.bx_promise.entity.creditInfo.CaseInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class DetailEndActivity extends BaseActivity {
    @Bind(R.id.end_listview)
    PullToRefreshListView mListView;
    /**
     * getDetailData creates a new adapter each time it runs, and the refresh listener calls this
     * field, so getDetailData must run before the first pull.
     */
    private DetailEndAdapter mAdapter;
    /**
     * The full list passed in by DetailsActivity; only the entry at the adjusted position is
     * shown.
     */
    private List<CaseInfo> resultCredit;
    private String creditName="";
    private String creditNum="";
    /**
     * Intent extra keys; DetailsActivity.onItemClick puts all four extras when it starts this
     * screen.
     */
    public static final String DETAILKEY="endcaseinfo";
    public static final String INTENT_POSITION="position";
    public static final String INTENT_NAME="name";
    public static final String INTENT_NUM="num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the view binder so that mListView is set. The content view from setRootView must
        // already exist, because ButterKnife throws when a required view is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_detailend);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("查询详情");
        tvOk.setVisibility(View.GONE);
        // Swaps in this screen's icon; imgInfo, tvTitle and tvOk are not declared here and come
        // from BaseActivity.
        imgInfo.setImageDrawable(getResources().getDrawable(R.mipmap.cxlb_shouye3x));
        // DetailsActivity put this extra as a Serializable list, so it is cast back to
        // List<CaseInfo> without a type check.
        resultCredit = (List<CaseInfo>) getIntent().getSerializableExtra(DETAILKEY);
        // 列表带有刷新头部，传入的位置需减一
        int position=getIntent().getIntExtra(INTENT_POSITION,-1)-1;
        creditName = getIntent().getStringExtra(INTENT_NAME);
        creditNum = getIntent().getStringExtra(INTENT_NUM);
        /**
         * 加载数据
         */
        getDetailData(resultCredit,position);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        /**
         * 下拉刷新
         */
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Both pull directions only redraw the existing rows and close the refresh indicator at
        // once; nothing is fetched.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mAdapter.notifyDataSetChanged();
                mListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // super.widgetClick runs for every click before this switch; only the back image is
        // handled here.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
    /**
     * position is already an index into result. For example, the first record is reported as 1 by
     * the list because of its refresh header and arrives here as 0.
     */
    private void getDetailData( List<CaseInfo> result, int position ){
        // Rows are added in the fixed order of the checks below, so the screen always lists fields
        // in that order and leaves out blank ones.
        List<Details> list=new ArrayList<>();
        //执行依据文号
        if(!result.get(position).getBaseonno().equals("")){
            Details details=new Details();
            details.setName("执行依据文号");
            details.setValue(result.get(position).getBaseonno());
            list.add(details);
        }
        //执行法院
        if(!result.get(position).getCourt().equals("")){
            Details details=new Details();
            details.setName("执行法院");
            details.setValue(result.get(position).getCourt());
            list.add(details);
        }
        //省份
        if(!result.get(position).getProvince().equals("")){
            Details details=new Details();
            details.setName("省份");
            details.setValue(result.get(position).getProvince());
            list.add(details);
        }
        //发布时间
        if(!result.get(position).getPubdate().equals("")){
            Details details=new Details();
            details.setName("发布时间");
            details.setValue(result.get(position).getPubdate());
            list.add(details);
        }
        //生效法律文书确定的义务
        if(!result.get(position).getDuty().equals("")){
            Details details=new Details();
            details.setName("生效法律文书确定的义务");
            details.setValue(result.get(position).getDuty());
            list.add(details);
        }
        //被执行人的履行情况
        if(!result.get(position).getPerformance().equals("")){
            Details details=new Details();
            details.setName("被执行人的履行情况");
            details.setValue(result.get(position).getPerformance());
            list.add(details);
        }
        //失信被执行人行为情况
        if(!result.get(position).getDescription().equals("")){
            Details details=new Details();
            details.setName("失信被执行人行为情况");
            details.setValue(result.get(position).getDescription());
            list.add(details);
        }
        //立案号
        if(!result.get(position).getCaseno().equals("")){
            Details details=new Details();
            details.setName("立案号");
            details.setValue(result.get(position).getCaseno());
            list.add(details);
        }
        //立案时间
        if(!result.get(position).getFilingdate().equals("")){
            Details details=new Details();
            details.setName("立案时间");
            details.setValue(result.get(position).getFilingdate());
            list.add(details);
        }
        // Logs the raw value, which may be null, before the null check below.
        Log.v("Baseonorg",""+result.get(position).getBaseonorg());
        //做出执行依据单位
        if(result.get(position).getBaseonorg()!=null&&!result.get(position).getBaseonorg().equals("")){
            Details details=new Details();
            details.setName("做出执行依据单位");
            details.setValue(result.get(position).getBaseonorg());
            list.add(details);
        }
        // Builds a fresh adapter over the new rows and attaches it, replacing whatever mAdapter
        // held before.
        mAdapter = new DetailEndAdapter(this);
        mAdapter.setData(list);
        mListView.setAdapter(mAdapter);
    }



}

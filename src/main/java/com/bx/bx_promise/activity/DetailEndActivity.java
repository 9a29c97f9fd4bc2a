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
    private DetailEndAdapter mAdapter;
    private List<CaseInfo> resultCredit;
    private String creditName="";
    private String creditNum="";
    public static final String DETAILKEY="endcaseinfo";
    public static final String INTENT_POSITION="position";
    public static final String INTENT_NAME="name";
    public static final String INTENT_NUM="num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        imgInfo.setImageDrawable(getResources().getDrawable(R.mipmap.cxlb_shouye3x));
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
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
    private void getDetailData( List<CaseInfo> result, int position ){
        List<Details> list=new ArrayList<>();
        //执行依据文号
        if(!result.get(position).getBaseonno().equals("")){
            Details det6=new Details();
            det6.setName("执行依据文号");
            det6.setValue(result.get(position).getBaseonno());
            list.add(det6);
        }
        //执行法院
        if(!result.get(position).getCourt().equals("")){
            Details det4=new Details();
            det4.setName("执行法院");
            det4.setValue(result.get(position).getCourt());
            list.add(det4);
        }
        //省份
        if(!result.get(position).getProvince().equals("")){
            Details det5=new Details();
            det5.setName("省份");
            det5.setValue(result.get(position).getProvince());
            list.add(det5);
        }
        //发布时间
        if(!result.get(position).getPubdate().equals("")){
            Details det12=new Details();
            det12.setName("发布时间");
            det12.setValue(result.get(position).getPubdate());
            list.add(det12);
        }
        //生效法律文书确定的义务
        if(!result.get(position).getDuty().equals("")){
            Details det81=new Details();
            det81.setName("生效法律文书确定的义务");
            det81.setValue(result.get(position).getDuty());
            list.add(det81);
        }
        //被执行人的履行情况
        if(!result.get(position).getPerformance().equals("")){
            Details det9=new Details();
            det9.setName("被执行人的履行情况");
            det9.setValue(result.get(position).getPerformance());
            list.add(det9);
        }
        //失信被执行人行为情况
        if(!result.get(position).getDescription().equals("")){
            Details det10=new Details();
            det10.setName("失信被执行人行为情况");
            det10.setValue(result.get(position).getDescription());
            list.add(det10);
        }
        //立案号
        if(!result.get(position).getCaseno().equals("")){
            Details det17=new Details();
            det17.setName("立案号");
            det17.setValue(result.get(position).getCaseno());
            list.add(det17);
        }
        //立案时间
        if(!result.get(position).getFilingdate().equals("")){
            Details det7=new Details();
            det7.setName("立案时间");
            det7.setValue(result.get(position).getFilingdate());
            list.add(det7);
        }
        Log.v("Baseonorg",""+result.get(position).getBaseonorg());
        //做出执行依据单位
        if(result.get(position).getBaseonorg()!=null&&!result.get(position).getBaseonorg().equals("")){
            Details det8=new Details();
            det8.setName("做出执行依据单位");
            det8.setValue(result.get(position).getBaseonorg());
            list.add(det8);
        }
        mAdapter = new DetailEndAdapter(this);
        mAdapter.setData(list);
        mListView.setAdapter(mAdapter);
    }



}

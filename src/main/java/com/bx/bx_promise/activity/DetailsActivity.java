/*
 * Lists the CaseInfo records passed in through the Intent and opens DetailEndActivity for the
 * tapped one. initData reads the records, the name and the number, shows the record count and
 * fills the header texts. initWidget builds a DetailAdapter over the records and sets up the
 * pull-to-refresh list. A tap passes on the whole list, the tapped position, the name and the
 * number, and leaves the position adjustment to the next screen.
 */
package com.bx.bx_promise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.adapter.DetailAdapter;
import com.bx.bx_promise.entity.creditInfo.CaseInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.List;

public class DetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.lvdetails)
    PullToRefreshListView lvDetail;
    @Bind(R.id.detal_name)
    TextView mTvName;
    @Bind(R.id.detal_num)
    TextView mTvNum;
    @Bind(R.id.tv_detail_count)
    TextView mTvCount;
    //存放详情数据集合
    private List<CaseInfo> resultCredit;
    private DetailAdapter mAdapter;
    /**
     * Intent extra keys the caller must use; DETAILKEY must hold a Serializable list of CaseInfo.
     */
    public static final String DETAILKEY="creadit";
    public static final String DETAILK_NAME="name";
    public static final String DETAILK_NUM="num";
    private String creditName;
    private String creditNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @Bind fields, which initData and initWidget use afterwards.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_detail);//布局文件
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("查询详情");//设置标题
        tvOk.setVisibility(View.GONE);//隐藏确定按钮
        resultCredit = (List<CaseInfo>) getIntent().getSerializableExtra(DETAILKEY);//根据key获得值
        creditName = getIntent().getStringExtra(DETAILK_NAME);//根据key获得值
        creditNum = getIntent().getStringExtra(DETAILK_NUM);//根据key获得值
        // Example: three records give 共3条. An empty list leaves the count text as the layout sets
        // it.
        if (resultCredit.size()>0){
            mTvCount.setText("共"+resultCredit.size()+"条");
        }
        mTvName.setText(creditName);
        mTvNum.setText(creditNum);
        Log.v("info",""+resultCredit);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        lvDetail.setOnItemClickListener(this);
        //创建适配器
        mAdapter = new DetailAdapter(this);
        // With an empty list the adapter gets no data.
        if (resultCredit.size() > 0){
            mAdapter.setData(resultCredit);//设置适配器数据
        }
        //设置适配器
        lvDetail.setAdapter(mAdapter);
       //模式
        lvDetail.setMode(PullToRefreshBase.Mode.BOTH);
        //设置模式的监听
        lvDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Each pull reruns initData, which reads the same Intent extras again and resets the
            // header texts, then redraws the rows and closes the indicator; nothing new is loaded.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
                //点击刷新的时候，更新界面
                mAdapter.notifyDataSetChanged();
                lvDetail.onRefreshComplete();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
                mAdapter.notifyDataSetChanged();
                lvDetail.onRefreshComplete();
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }

    }

    /**
     * 每项的点击事件
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the raw list position, which counts the refresh header, so DetailEndActivity
        // subtracts one before indexing.
        Intent intent=new Intent(DetailsActivity.this,DetailEndActivity.class);
        // The list came from getSerializableExtra, so the cast to Serializable holds; the record
        // is picked on the next screen by position.
        intent.putExtra(DetailEndActivity.DETAILKEY, (Serializable) resultCredit);
        intent.putExtra(DetailEndActivity.INTENT_POSITION,position);
        intent.putExtra(DetailEndActivity.INTENT_NAME,creditName);
        intent.putExtra(DetailEndActivity.INTENT_NUM,creditNum);
        startActivity(intent);
    }

}

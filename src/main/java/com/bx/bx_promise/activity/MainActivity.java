/*
 * Searches credit records by name and shows them in a list. Pressing tv_ok trims the typed name,
 * posts it with the login state's auth code as a GetCreditListClient request, and parses the reply
 * into a GetCreditCodeListService. A success status fills mAdapter, and any other status shows the
 * server's message. The tv_setting, tv_pay and tv_kefu buttons each open their own screen.
 */
package com.bx.bx_promise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.adapter.RecordAdapter;
import com.bx.bx_promise.entity.creditInfo.GetCreditCodeListService;
import com.bx.bx_promise.entity.creditInfo.GetCreditListClient;
import com.bx.bx_promise.util.MyApplication;
import com.bx.bx_promise.util.MyBxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;

/**
 * The launcher: searches credit records by name and lists them; a row opens its cases.
 */
public class MainActivity extends BaseActivity {
    /**
     * Read afresh on each search, so the query is always the current text.
     */
    EditText mEtName;
    /**
     * Created in initWidget before it is attached to lv_record; each successful search replaces
     * all of its rows.
     */
    RecordAdapter mAdapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("失信查询");
        // The title bar's action button becomes the search button, and widgetClick handles it
        // under tv_ok.
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("查询");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mEtName = findViewById(R.id.et_name);
        mAdapter = new RecordAdapter(this);
        ((ListView) findViewById(R.id.lv_record)).setAdapter(mAdapter);
        findViewById(R.id.tv_setting).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.tv_kefu).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // Trimming here makes a name of only spaces count as empty in search.
                search(mEtName.getText().toString().trim());
                break;
            case R.id.tv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.tv_pay:
                startActivity(new Intent(this, PayActivity.class));
                break;
            case R.id.tv_kefu:
                startActivity(new Intent(this, KeFuActivity.class));
                break;
        }
    }

    private void search(String name) {
        // An empty name shows a prompt and returns before any request is built or sent.
        if ("".equals(name)) {
            showMessage("请输入要查询的姓名");
            return;
        }
        GetCreditListClient client = new GetCreditListClient();
        // The auth code comes from the application's login state at the moment of the search.
        client.setAuthCode(app.getLoginState().getAuthCode());
        client.setSearchname(name);
        MyBxHttp.getBXhttp().post("https://service.example:8082/credit_service/creditAction/service.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If parsing gives null, nothing happens: the list keeps its rows and no message
                // is shown.
                GetCreditCodeListService service = Parser.getSingleton().getParserServiceEntity(GetCreditCodeListService.class, t);
                if (service != null) {
                    // Only "2003001" replaces the list. Any other status leaves the old rows in
                    // place and shows the server's message.
                    if (service.getStatus().equals("2003001")) {
                        mAdapter.setData(service.getResults());
                    } else {
                        if (service.getStatus().equals("3100002")) {
                            // For "3100002" the response is passed to MyApplication.loginState
                            // before the message is shown.
                            MyApplication.loginState(MainActivity.this, service);
                        }
                        showMessage(service.getMessage());
                    }
                }
            }
        });
    }
}

package com.bx.bx_promise.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;

/**
 * A web page: its title from the "title" extra, its address from the "url" extra.
 */
public class MyWebViewActivity extends BaseActivity {
    WebView mWebView;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.webview);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}

/*
 * Base for the app's screens: it stores the application object, creates a Handler on the creating
 * thread, binds the shared title bar, and shows a centred custom toast. Messages sent to mHandler
 * reach handleMsg, which subclasses override. Clicks on the back image finish the screen.
 */
package com.bx.bx_promise.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bx.bx_promise.R;
import com.bx.bx_promise.util.MyApplication;
import com.bx.frame.BxBaseActivity;
import com.bx.frame.utils.FontUtils;

/**
 * BaseActivity
 */
public class BaseActivity extends BxBaseActivity {
    /**
     * Static, so every activity shares one reference; each onCreate reassigns it from
     * MyApplication.get.
     */
    protected static MyApplication app;
    @Bind(R.id.tv_ok)
    public TextView     tvOk;
    @Bind(R.id.tv_title)
    public TextView     tvTitle;
    @Bind(R.id.img_back)
    public ImageView    imgBack;
    @Bind(R.id.img_info)
    public ImageView    imgInfo;

    //BaseHandler
    protected BaseHandler mHandler;
    /**
     * BaseHandler
     */
    public class BaseHandler extends Handler {
        /**
         * Routes every incoming message to the activity's handleMsg, so subclasses override that
         * method rather than subclassing the handler.
         */
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so app is already set for anything that
        // super.onCreate calls.
        app = MyApplication.get(this);
        super.onCreate(savedInstanceState);
        // The no-argument Handler attaches to the looper of the thread running onCreate, so
        // handleMsg runs on that thread.
        mHandler = new BaseHandler();
        MyApplication.add(this);
    }

    @Override
    public void setRootView() {
    }

    /**
     * 初始化Data
     */
    @Override
    public void initData() {
        super.initData();
        MyApplication.add(this);
    }

    //设置标题
    public void setTitle(String str){
        tvTitle.setText(str);
    }

    @Override
    public void initWidget() {
        // tvOk and imgBack must be bound before initWidget runs, otherwise these calls meet null
        // fields.
        tvOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


    /**
     * 消息打印
     * @param message
     */
    public void showMessage(String message) {
        // Inflates the custom toast layout with no parent and applies the font helper before
        // setting the text.
        View view = LayoutInflater.from(this).inflate(R.layout.ui_toast, null);
        FontUtils.logingViewFont(view);
        TextView txtToastContent = view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(message);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * 消息处理
     */
    public void handleMsg(Message msg) {}

}

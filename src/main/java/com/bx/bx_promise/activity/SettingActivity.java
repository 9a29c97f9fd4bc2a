/*
 * Settings screen whose rows open the user agreement and statement pages in MyWebViewActivity,
 * open FeedBackActivity, or start a sign-out. Taps reach widgetClick, which picks the action by
 * view id; this includes the two buttons inside the exit dialog. The dialog lives in exitDialog,
 * which showExitDialog sets and dismiss reads. Confirming sign-out closes the dialog, empties the
 * stored auth code and finishes the activity.
 */
package com.bx.bx_promise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.dialog.ExitDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.iv_logo)
    SimpleDraweeView mIvLogo;
    @Bind(R.id.tv_exit)
    TextView mTvExit;
    @Bind(R.id.tv_yonghuxieyi)
    TextView mTvYongHuXieYi;
    @Bind(R.id.tv_yinsishengming)
    TextView mTvYinSiShengMing;
    @Bind(R.id.tv_yijianfankui)
    TextView mTvYiJianFanKui;
    TextView     cancel;
    TextView     ok;
    /**
     * Null until the first exit tap, and replaced by a fresh dialog on each later tap; dismiss
     * checks for null, so a cancel before any dialog exists does nothing.
     */
    ExitDialog   exitDialog;
    Intent intent;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("设置");
        // The activity itself listens on each row, so every tap arrives carrying that view's id.
        mTvExit.setOnClickListener(this);
        mTvYongHuXieYi.setOnClickListener(this);
        mTvYinSiShengMing.setOnClickListener(this);
        mTvYiJianFanKui.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_yonghuxieyi:
                intent = new Intent(this, MyWebViewActivity.class);
                // The page address comes from the login state's agreement value; the title extra
                // labels the web screen.
                intent.putExtra("url", app.getLoginState().getAgreement());
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_yinsishengming:
                intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("url", app.getLoginState().getStatement());
                intent.putExtra("title", "用户须知");
                startActivity(intent);
                break;
            case R.id.tv_yijianfankui:
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
            // tv_cancel and tv_ok are the buttons inside the exit dialog, wired up in
            // showExitDialog rather than in initWidget.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                // The dialog is closed before exit finishes the activity, so it is not left
                // showing over a finishing screen.
                dismiss();
                exit();
                break;
        }
    }

    private void dismiss() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    private void showExitDialog() {
        exitDialog = new ExitDialog(this);
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // Window styling is applied after show(); the width then spans the whole display and y is
        // offset by half its height, for example 960 on a 1920-pixel-tall display.
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(params);

        // These ids are looked up inside the dialog's own view, so they resolve to the dialog's
        // buttons, not to anything in the activity layout.
        cancel = exitDialog.findViewById(R.id.tv_cancel);
        ok = exitDialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    private void exit() {
        // Sign-out empties the auth code held in the shared login state and then closes this
        // screen.
        app.getLoginState().setAuthCode("");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, and every lookup is required, so the
        // layout must already be set by then; the @Bind fields stay null until this line.
        ButterKnife.bind(this);
    }
}

/*
 * Sends a feedback message to the credit service. Tapping the ok button reads the text: empty
 * input only shows a prompt, and anything else goes to feek. feek posts the content with the auth
 * code from the app's login state, reacts to the status of the parsed reply on success, and shows
 * the error message on failure.
 */
package com.bx.bx_promise.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.entity.feedback.FeedbackAddClient;
import com.bx.bx_promise.entity.feedback.FeedbackAddService;
import com.bx.bx_promise.util.MyApplication;
import com.bx.bx_promise.util.MyBxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;

public class FeedBackActivity extends BaseActivity{

    @Bind(R.id.etFeedBack)
    EditText mEtFeedBack;
    @Bind(R.id.text_num)
    TextView mTextNum;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("意见反馈");
        // Shows the ok button, which acts as the submit control handled in widgetClick.
        tvOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.tv_ok:
                String content = mEtFeedBack.getText().toString();
                // Only the exact empty string is rejected; text made only of spaces is still sent.
                if("".equals(content)){
                    showMessage("请输入您要反馈的内容");
                }else{
                    feek(content);
                }
                break;
        }
    }


    private void feek(final String content){
        FeedbackAddClient feedbackClient  = new FeedbackAddClient();
        // Reads the auth code from the shared login state on app, a field not declared here that
        // comes from BaseActivity.
        feedbackClient.setAuthCode(app.getLoginState().getAuthCode());
        feedbackClient.setContent(content);
        // HttpCallBack reports either onSuccess with the raw response text or onFailure with an
        // error number and message.
        MyBxHttp.getBXhttp().post("https://api.example:8082/credit_service/userAction/service.do",feedbackClient.getHttpParams(),new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parser can return null, and then nothing happens and no message is shown.
                FeedbackAddService feedbackService  = Parser.getSingleton().getParserServiceEntity(FeedbackAddService.class,t);
                if(feedbackService!=null){
                    // Statuses are compared as strings. On this code the screen is closed, but the
                    // code below still runs and the message is still shown.
                    if (feedbackService.getStatus().equals("2001006")) {
                        finish();
                    }
                    // This code hands the reply to MyApplication.loginState. Any other status,
                    // including the one that closes the screen, stores the sent content as the
                    // login state's feedback.
                    if (feedbackService.getStatus().equals("3100002")) {
                        MyApplication.loginState(FeedBackActivity.this,feedbackService);
                    } else {
                        app.getLoginState().setFeedback(content);
                    }
                    showMessage(feedbackService.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

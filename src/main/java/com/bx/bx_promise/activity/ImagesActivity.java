/*
 * Shows one image loaded from a URI string passed in the Intent extra "uri", with the title
 * cleared and the ok button hidden. The image view is a Fresco SimpleDraweeView, so setImageURI
 * starts loading from that address. Tapping the back image closes the screen.
 */
package com.bx.bx_promise.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.adapter.DetailAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImagesActivity extends BaseActivity{
    @Bind(R.id.images)
    SimpleDraweeView imageView;
    private List patentData;
    public static final String DETAILKEY="idata";
    private DetailAdapter mAdapter;
    private int page = 1;
 /**
  * The class has its own bindings for the header views, and this class's view binder fills them.
  */
 @Bind(R.id.tv_ok) TextView tvOk;
    @Bind(R.id.tv_title)TextView tvTitle;
    @Bind(R.id.img_back) ImageView imgBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_images);
    }

    @Override
    public void initData() {
        super.initData();
         tvTitle.setText("");
         tvOk.setVisibility(View.GONE);
        // The extra is read with no fallback, so the launching screen is expected to put a "uri"
        // string.
        String uri = getIntent().getStringExtra("uri");
        Log.v("uri",""+uri);
        imageView.setImageURI(Uri.parse(uri));
    }

    private void getAdapterData(){
    }
    @Override
    public void initWidget() {
        super.initWidget();
        // This call needs the activity to be an OnClickListener, which it gets from BaseActivity;
        // the back id is handled in widgetClick below.
        imgBack.setOnClickListener(this);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch(v.getId()){
            case R.id.img_back:
                finish();
                break;
        }

    }

}

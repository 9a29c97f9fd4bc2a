/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the base
 * activity every screen extends. onCreate sets the content view, binds the views, then fills the
 * data and the widgets; a click is handed on to widgetClick.
 */
package com.bx.frame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BxBaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView();
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    public abstract void setRootView();

    public void initData() {
    }

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}

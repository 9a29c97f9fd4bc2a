/*
 * ButterKnife view binder for FeedBackActivity: bind lets the base binder run, then finds the
 * required feedback EditText and text_num TextView in the source and casts them into mEtFeedBack
 * and mTextNum; unbind clears both after the base fields.
 */
package com.bx.bx_promise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etFeedBack, "field 'mEtFeedBack'");
    target.mEtFeedBack = finder.castView(view, R.id.etFeedBack, "field 'mEtFeedBack'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'mTextNum'");
    target.mTextNum = finder.castView(view, R.id.text_num, "field 'mTextNum'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.mEtFeedBack = null;
    target.mTextNum = null;
  }
}

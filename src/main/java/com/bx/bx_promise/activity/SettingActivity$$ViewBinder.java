/*
 * Fills SettingActivity's five view fields from the inflated layout and clears them again on
 * unbind, handing the title-bar fields to the base binder first. Each view is looked up by id with
 * findRequiredView and then cast to the field's declared type. The quoted field name is only used
 * in the error raised when a lookup or cast fails.
 */
package com.bx.bx_promise.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so tvOk, tvTitle, imgBack and imgInfo are set before this
    // screen's own fields; any of those ids missing from activity_setting fails here.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit'");
    target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'");
    view = finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
    target.mTvYongHuXieYi = finder.castView(view, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
    view = finder.findRequiredView(source, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
    target.mTvYinSiShengMing = finder.castView(view, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
    view = finder.findRequiredView(source, R.id.tv_yijianfankui, "field 'mTvYiJianFanKui'");
    target.mTvYiJianFanKui = finder.castView(view, R.id.tv_yijianfankui, "field 'mTvYiJianFanKui'");
  }

  @Override public void unbind(T target) {
    // Clears base fields, then this screen's five, so the activity no longer holds references to
    // the detached views.
    super.unbind(target);

    target.mIvLogo = null;
    target.mTvExit = null;
    target.mTvYongHuXieYi = null;
    target.mTvYinSiShengMing = null;
    target.mTvYiJianFanKui = null;
  }
}

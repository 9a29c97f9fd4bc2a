/*
 * Fills the four title-bar fields that every BaseActivity carries and clears them on unbind. It
 * implements ButterKnife's ViewBinder directly, and screen binders extend it and call it first.
 */
package com.bx.bx_promise.activity.base;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so any layout used by a BaseActivity subclass must contain all
    // four ids, even if the screen ignores some of them.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.img_info, "field 'imgInfo'");
    target.imgInfo = finder.castView(view, R.id.img_info, "field 'imgInfo'");
  }

  @Override public void unbind(T target) {
    target.tvOk = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imgInfo = null;
  }
}

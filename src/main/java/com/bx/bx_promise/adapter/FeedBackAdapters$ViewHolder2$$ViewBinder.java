/*
 * Fills FeedBackAdapters.ViewHolder2's three fields (time, state and content) from a row view by
 * id, and nulls them on unbind. It needs no ll_feed or reply view.
 */
package com.bx.bx_promise.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;

public class FeedBackAdapters$ViewHolder2$$ViewBinder<T extends FeedBackAdapters.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_addtime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_addtime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvContent = null;
  }
}

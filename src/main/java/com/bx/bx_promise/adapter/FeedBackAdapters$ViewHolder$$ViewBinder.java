/*
 * Fills FeedBackAdapters.ViewHolder's five fields from one row of the feedback layout, looking
 * each view up by id and casting it to the field's type. unbind sets them back to null.
 */
package com.bx.bx_promise.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;

public class FeedBackAdapters$ViewHolder$$ViewBinder<T extends FeedBackAdapters.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_feed holds the reply block, so the row layout must contain it along with
    // tv_replaycontent, or this lookup throws.
    view = finder.findRequiredView(source, R.id.ll_feed, "field 'mLLFeed'");
    target.mLLFeed = finder.castView(view, R.id.ll_feed, "field 'mLLFeed'");
    view = finder.findRequiredView(source, R.id.tv_addtime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_addtime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_replaycontent, "field 'mTvReplay'");
    target.mTvReplay = finder.castView(view, R.id.tv_replaycontent, "field 'mTvReplay'");
  }

  @Override public void unbind(T target) {
    target.mLLFeed = null;
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvContent = null;
    target.mTvReplay = null;
  }
}

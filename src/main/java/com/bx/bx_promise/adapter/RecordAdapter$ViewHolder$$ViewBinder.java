/*
 * Fills RecordAdapter.ViewHolder's name, number, count and edit-icon fields from one
 * adapter_record row by id, casting each view to its field type. unbind clears all four.
 */
package com.bx.bx_promise.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends RecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_query_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_query_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_query_creditnum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_query_creditnum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_query_creditcount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_query_creditcount, "field 'tvCount'");
    // The edit icon is bound even though RecordAdapter hides it outside edit mode, so the row
    // layout must still contain img_bianji.
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvNum = null;
    target.tvCount = null;
    target.imgBianji = null;
  }
}

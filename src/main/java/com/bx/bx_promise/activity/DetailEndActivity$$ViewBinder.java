/*
 * ButterKnife view binder for DetailEndActivity: bind lets the base binder fill the inherited
 * fields first, then finds the required end_listview view in the source and casts it into
 * mListView; unbind clears the base fields and then mListView.
 */
package com.bx.bx_promise.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DetailEndActivity$$ViewBinder<T extends DetailEndActivity> extends BaseActivity$$ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.end_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.end_listview, "field 'mListView'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.mListView = null;
  }
}

/*
 * ButterKnife view binder for DetailsActivity: after the base binder runs, bind finds four
 * required views by id in the source (the list, the name text, the number text and the count text)
 * and casts each into its field; unbind nulls the same four fields after the base fields.
 */
package com.bx.bx_promise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DetailsActivity$$ViewBinder<T extends DetailsActivity> extends BaseActivity$$ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if an id is absent from the inflated layout, so that layout must
    // contain all four views.
    view = finder.findRequiredView(source, R.id.lvdetails, "field 'lvDetail'");
    target.lvDetail = finder.castView(view, R.id.lvdetails, "field 'lvDetail'");
    view = finder.findRequiredView(source, R.id.detal_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.detal_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.detal_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.detal_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_detail_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_detail_count, "field 'mTvCount'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.lvDetail = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTvCount = null;
  }
}

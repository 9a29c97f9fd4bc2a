/*
 * ButterKnife view binder for ImagesActivity: after the base binder runs, bind finds four required
 * views in the source (the ok text, the title text, the back image and the images drawee view) and
 * casts each into the activity field of that name; unbind nulls all four after the base fields.
 */
package com.bx.bx_promise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImagesActivity$$ViewBinder<T extends ImagesActivity> extends BaseActivity$$ViewBinder<T> {

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // tvOk, tvTitle and imgBack are declared on ImagesActivity itself, so this binder sets them as
    // well.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.images, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.images, "field 'imageView'");
  }

  public void unbind(T target) {
    super.unbind(target);

    target.tvOk = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imageView = null;
  }
}

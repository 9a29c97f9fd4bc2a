/*
 * Connects each view of the payment screen to its PayActivity field by layout id, after the base
 * class's views are bound. bind finds every view through the finder, which fails with the quoted
 * field description if an id is absent, then casts it to the field's declared type. unbind sets
 * the same eighteen fields back to null, so the activity holds no view references once unbound.
 */
package com.bx.bx_promise.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity$$ViewBinder;

public class PayActivity$$ViewBinder<T extends PayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are set before this class's
    // own.
    super.bind(finder, target, source);

    View view;
    // The three tier labels come first; PayActivity swaps their backgrounds to mark the chosen
    // tier.
    view = finder.findRequiredView(source, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
    target.tvPutonganniu = finder.castView(view, R.id.tv_putong_anniu, "field 'tvPutonganniu'");
    view = finder.findRequiredView(source, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
    target.tvqiyeanniu = finder.castView(view, R.id.tv_qiye_anniu, "field 'tvqiyeanniu'");
    view = finder.findRequiredView(source, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
    target.tvzhuanyeanniu = finder.castView(view, R.id.tv_zhuanye_anniu, "field 'tvzhuanyeanniu'");
    view = finder.findRequiredView(source, R.id.tvRequire, "field 'mTvRequire'");
    target.mTvRequire = finder.castView(view, R.id.tvRequire, "field 'mTvRequire'");
    view = finder.findRequiredView(source, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
    target.mZhifubaoTubiao = finder.castView(view, R.id.zhifubao_tubiao, "field 'mZhifubaoTubiao'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
    target.mTvZhifubaoAnniu = finder.castView(view, R.id.tv_zhifubao_anniu, "field 'mTvZhifubaoAnniu'");
    view = finder.findRequiredView(source, R.id.rl_zhifubao, "field 'mRlZhifubao'");
    target.mRlZhifubao = finder.castView(view, R.id.rl_zhifubao, "field 'mRlZhifubao'");
    // No castView here: the field is a plain View, so the found view is assigned as is.
    view = finder.findRequiredView(source, R.id.view_xian, "field 'mViewXian'");
    target.mViewXian = view;
    view = finder.findRequiredView(source, R.id.rl_putong, "field 'mRlputong'");
    target.mRlputong = finder.castView(view, R.id.rl_putong, "field 'mRlputong'");
    view = finder.findRequiredView(source, R.id.rl_qiye, "field 'mRlqiye'");
    target.mRlqiye = finder.castView(view, R.id.rl_qiye, "field 'mRlqiye'");
    view = finder.findRequiredView(source, R.id.rl_zhuanye, "field 'mRlZhuanye'");
    target.mRlZhuanye = finder.castView(view, R.id.rl_zhuanye, "field 'mRlZhuanye'");
    // The recharge button, which PayActivity wires to start the payment request.
    view = finder.findRequiredView(source, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
    target.mBtnChongzhi = finder.castView(view, R.id.btn_chongzhi, "field 'mBtnChongzhi'");
    // The six labels from here on receive the count and price text for the three tiers in
    // PayActivity.initData.
    view = finder.findRequiredView(source, R.id.oc, "field 'mTvoc'");
    target.mTvoc = finder.castView(view, R.id.oc, "field 'mTvoc'");
    view = finder.findRequiredView(source, R.id.of, "field 'mTvof'");
    target.mTvof = finder.castView(view, R.id.of, "field 'mTvof'");
    view = finder.findRequiredView(source, R.id.cc, "field 'mTvcc'");
    target.mTvcc = finder.castView(view, R.id.cc, "field 'mTvcc'");
    view = finder.findRequiredView(source, R.id.cf, "field 'mTvcf'");
    target.mTvcf = finder.castView(view, R.id.cf, "field 'mTvcf'");
    view = finder.findRequiredView(source, R.id.mf, "field 'mTvmf'");
    target.mTvmf = finder.castView(view, R.id.mf, "field 'mTvmf'");
    view = finder.findRequiredView(source, R.id.mc, "field 'mTvmc'");
    target.mTvmc = finder.castView(view, R.id.mc, "field 'mTvmc'");
  }

  @Override public void unbind(T target) {
    // The base class's fields are released first, then this class's eighteen.
    super.unbind(target);

    target.tvPutonganniu = null;
    target.tvqiyeanniu = null;
    target.tvzhuanyeanniu = null;
    target.mTvRequire = null;
    target.mZhifubaoTubiao = null;
    target.mTvZhifubaoAnniu = null;
    target.mRlZhifubao = null;
    target.mViewXian = null;
    target.mRlputong = null;
    target.mRlqiye = null;
    target.mRlZhuanye = null;
    target.mBtnChongzhi = null;
    target.mTvoc = null;
    target.mTvof = null;
    target.mTvcc = null;
    target.mTvcf = null;
    target.mTvmf = null;
    target.mTvmc = null;
  }
}

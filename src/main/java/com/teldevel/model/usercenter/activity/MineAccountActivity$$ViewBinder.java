/*
 * Fills the account activity's three labels and its ViewPager, looking up each required view by
 * resource id in the source and casting it into the target's field. unbind sets all four fields
 * back to null.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

public class MineAccountActivity$$ViewBinder<T extends com.teldevel.model.usercenter.activity.MineAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails at bind time with an error that names the field.
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_quanxian, "field 'tvQuanxian'");
    target.tvQuanxian = finder.castView(view, R.id.tv_quanxian, "field 'tvQuanxian'");
    view = finder.findRequiredView(source, R.id.tv_duihuama, "field 'tvDuihuama'");
    target.tvDuihuama = finder.castView(view, R.id.tv_duihuama, "field 'tvDuihuama'");
    view = finder.findRequiredView(source, R.id.magazine_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.magazine_vp, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tvAccount = null;
    target.tvQuanxian = null;
    target.tvDuihuama = null;
    target.viewPager = null;
  }
}

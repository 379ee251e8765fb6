/*
 * Fills the magazine list activity's two tab labels and its ViewPager by resource id, casting each
 * view into the matching target field. unbind clears all three fields to null.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

public class MagazineListActivity$$ViewBinder<T extends com.teldevel.model.usercenter.activity.MagazineListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails with an error naming the
    // field.
    view = finder.findRequiredView(source, R.id.tv_zhengkan, "field 'tvZhengkan'");
    target.tvZhengkan = finder.castView(view, R.id.tv_zhengkan, "field 'tvZhengkan'");
    view = finder.findRequiredView(source, R.id.tv_zengkan, "field 'tvZengkan'");
    target.tvZengkan = finder.castView(view, R.id.tv_zengkan, "field 'tvZengkan'");
    view = finder.findRequiredView(source, R.id.magazine_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.magazine_vp, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tvZhengkan = null;
    target.tvZengkan = null;
    target.viewPager = null;
  }
}

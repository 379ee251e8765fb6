/*
 * Fills the article list activity's two bound fields. bind looks up each view by resource id in
 * the source and casts it into the target's field. unbind sets both fields back to null.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

public class MagazineArticlesListActivity$$ViewBinder<T extends com.teldevel.model.usercenter.activity.MagazineArticlesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView gets a field description so a missing id fails with an error that names the
    // field it was meant for.
    view = finder.findRequiredView(source, R.id.lv_pulltorefresh, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.lv_pulltorefresh, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rl_progress, "field 'rlProgress'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.rlProgress = null;
  }
}

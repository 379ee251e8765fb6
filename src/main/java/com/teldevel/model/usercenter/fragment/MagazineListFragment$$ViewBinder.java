/*
 * Binds the fragment's pull-to-refresh list and progress layout to their views by id, and
 * findRequiredView fails if either is missing. unbind nulls both fields, which is why the
 * fragment's network callbacks check them for null once its view is gone.
 */
package com.teldevel.model.usercenter.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MagazineListFragment$$ViewBinder<T extends com.teldevel.model.usercenter.fragment.MagazineListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

/*
 * Binds the fragment's pull-to-refresh list and load-failure layout from the inflated view onto
 * the target's fields by resource id, and clears both fields on unbind. findRequiredView takes the
 * field description as text for its error message, and castView converts the found view to the
 * field's type.
 */
package com.teldevel.model.explore;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ExploreWealthFragment$$ViewBinder<T extends ExploreWealthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.load_failure_layout, "field 'loadFailureLayout'");
    target.loadFailureLayout = finder.castView(view, R.id.load_failure_layout, "field 'loadFailureLayout'");
  }

  /**
   * After this runs, both fields are null, so fragment code that runs later has to test them
   * before use.
   */
  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.loadFailureLayout = null;
  }
}

/*
 * Fills the four @Bind view fields of a VhallCommentRoomFragment from its inflated layout and
 * clears them again. bind looks up each id in source as a required view and casts it to the
 * field's type. unbind sets the same fields to null, and the fragment's callbacks check those
 * fields before they touch any view.
 */
package com.teldevel.model.liveroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VhallCommentRoomFragment$$ViewBinder<T extends VhallCommentRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
    view = finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'");
    target.logoIv = finder.castView(view, R.id.logo_iv, "field 'logoIv'");
    view = finder.findRequiredView(source, R.id.load_text, "field 'loadText'");
    target.loadText = finder.castView(view, R.id.load_text, "field 'loadText'");
    view = finder.findRequiredView(source, R.id.load_failure_layout, "field 'loadFailureLayout'");
    target.loadFailureLayout = finder.castView(view, R.id.load_failure_layout, "field 'loadFailureLayout'");
  }

  /**
   * After this, a pending comment response finds pullRefreshList null and returns without updating
   * the list.
   */
  @Override public void unbind(T target) {
    target.pullRefreshList = null;
    target.logoIv = null;
    target.loadText = null;
    target.loadFailureLayout = null;
  }
}

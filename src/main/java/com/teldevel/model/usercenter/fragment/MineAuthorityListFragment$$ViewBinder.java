/*
 * Binds the five views of MineAuthorityListFragment's layout to its fields, and clears those
 * fields again. bind looks up each id under the source view and casts it to the field's declared
 * type. unbind sets the same five fields to null.
 */
package com.teldevel.model.usercenter.fragment;

import android.view.View;

import com.teldevel.R;

public class MineAuthorityListFragment$$ViewBinder<T extends com.teldevel.model.usercenter.fragment.MineAuthorityListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is not found under
    // source, so a layout lacking any of these five ids cannot be bound.
    view = finder.findRequiredView(source, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    // castView returns the view as the type of the assigned field; the id and description are
    // passed so a cast failure can name the field.
    target.lvPulltorefresh = finder.castView(view, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    view = finder.findRequiredView(source, R.id.gressbar_loading, "field 'gressbarLoading'");
    target.gressbarLoading = finder.castView(view, R.id.gressbar_loading, "field 'gressbarLoading'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rl_progress, "field 'rlProgress'");
    view = finder.findRequiredView(source, R.id.tv_nodata_hit, "field 'tvNodataHit'");
    target.tvNodataHit = finder.castView(view, R.id.tv_nodata_hit, "field 'tvNodataHit'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  @Override public void unbind(T target) {
    // Once this runs, the fragment's null checks on these fields, such as rlProgress in its
    // callbacks, see null.
    target.lvPulltorefresh = null;
    target.gressbarLoading = null;
    target.rlProgress = null;
    target.tvNodataHit = null;
    target.rlNodata = null;
  }
}

/*
 * Looks up four required views in the inflated layout by resource id and casts each into the
 * matching field of a MineCollectActivity. unbind nulls the same four fields again. The quoted
 * field description goes with each lookup, so that ButterKnife can name the field if a view is
 * missing or has the wrong type.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MineCollectActivity$$ViewBinder<T extends MineCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind after setContentView, so the lookups in source can find the
   * layout's views; a missing id makes findRequiredView throw instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    target.lvPulltorefresh = finder.castView(view, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rl_progress, "field 'rlProgress'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
    view = finder.findRequiredView(source, R.id.tv_nodata_hit, "field 'tvNodataHit'");
    target.tvNodataHit = finder.castView(view, R.id.tv_nodata_hit, "field 'tvNodataHit'");
  }

  /**
   * Nulling the fields lets the activity's network callbacks detect, through rlProgress being
   * null, that the screen is already destroyed.
   */
  @Override public void unbind(T target) {
    target.lvPulltorefresh = null;
    target.rlProgress = null;
    target.rlNodata = null;
    target.tvNodataHit = null;
  }
}

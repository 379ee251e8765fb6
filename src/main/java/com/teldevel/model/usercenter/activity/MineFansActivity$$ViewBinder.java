/*
 * Looks up four required views in the layout by id and casts each into the matching field of a
 * MineFansActivity. unbind clears them again. Each lookup passes the field's description, which
 * ButterKnife uses if a view is missing or has the wrong type.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MineFansActivity$$ViewBinder<T extends MineFansActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind after setContentView; a missing id throws instead of leaving the
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    target.lvPulltorefresh = finder.castView(view, R.id.lv_pulltorefresh, "field 'lvPulltorefresh'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
    target.rlProgress = finder.castView(view, R.id.rl_progress, "field 'rlProgress'");
    view = finder.findRequiredView(source, R.id.tv_nodata_hit, "field 'tvNodataHit'");
    target.tvNodataHit = finder.castView(view, R.id.tv_nodata_hit, "field 'tvNodataHit'");
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
  }

  /**
   * The null fields let the activity's callbacks recognise an unbound screen through rlProgress.
   */
  @Override public void unbind(T target) {
    target.lvPulltorefresh = null;
    target.rlProgress = null;
    target.tvNodataHit = null;
    target.rlNodata = null;
  }
}

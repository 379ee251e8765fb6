/*
 * Fills the five TextView fields of the exchange-success screen. For each id, bind finds the view
 * in source, fails if it is missing, and casts it to the field's type. unbind sets the same five
 * fields back to null.
 */
package com.teldevel.model.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldevel.R;

public class ExchangeSuccessActivity$$ViewBinder<T extends com.teldevel.model.usercenter.activity.ExchangeSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name in each call appears only in the failure raised when a lookup or cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_activeCode, "field 'tvActiveCode'");
    target.tvActiveCode = finder.castView(view, R.id.tv_activeCode, "field 'tvActiveCode'");
    view = finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
    target.tvActive = finder.castView(view, R.id.tv_active, "field 'tvActive'");
    view = finder.findRequiredView(source, R.id.tv_goMyCount, "field 'tvGoMyCount'");
    target.tvGoMyCount = finder.castView(view, R.id.tv_goMyCount, "field 'tvGoMyCount'");
    view = finder.findRequiredView(source, R.id.tv_subscriptCenter, "field 'tvSubscriptCenter'");
    target.tvSubscriptCenter = finder.castView(view, R.id.tv_subscriptCenter, "field 'tvSubscriptCenter'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvActiveCode = null;
    target.tvActive = null;
    target.tvGoMyCount = null;
    target.tvSubscriptCenter = null;
  }
}

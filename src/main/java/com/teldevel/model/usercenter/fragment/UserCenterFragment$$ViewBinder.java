/*
 * Wires the user-center fragment's view fields to the views of its inflated layout, and clears
 * them again. bind looks up each view by its resource id in the given source and assigns it, cast,
 * to the matching field of the fragment. unbind sets the same 19 fields back to null. The fragment
 * calls bind through ButterKnife.bind right after inflating its layout and before touching any
 * field, and calls unbind through ButterKnife.unbind last in onDestroyView.
 */
package com.teldevel.model.usercenter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

public class UserCenterFragment$$ViewBinder<T extends com.teldevel.model.usercenter.fragment.UserCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does the same two steps: findRequiredView fails if the id is missing from
   * the source view, and castView converts the view to the target field's type. The quoted string
   * names the field only so that an error from either call says which binding failed. Changing a
   * field's type or an id in the fragment means changing the matching pair here too.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.rl_user_loged, "field 'rlUserLoged'");
    target.rlUserLoged = finder.castView(view, R.id.rl_user_loged, "field 'rlUserLoged'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.ll_usercenter_title, "field 'llUsercenterTitle'");
    target.llUsercenterTitle = finder.castView(view, R.id.ll_usercenter_title, "field 'llUsercenterTitle'");
    view = finder.findRequiredView(source, R.id.tv_dowork, "field 'tvDowork'");
    target.tvDowork = finder.castView(view, R.id.tv_dowork, "field 'tvDowork'");
    view = finder.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountLayout = finder.castView(view, R.id.account_layout, "field 'accountLayout'");
    // The field is named settingLayout, but it is bound to the id iv_setup and cast to the
    // fragment's ImageView field.
    view = finder.findRequiredView(source, R.id.iv_setup, "field 'settingLayout'");
    target.settingLayout = finder.castView(view, R.id.iv_setup, "field 'settingLayout'");
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedbacklayout'");
    target.feedbacklayout = finder.castView(view, R.id.feedback, "field 'feedbacklayout'");
    view = finder.findRequiredView(source, R.id.myfav_layout, "field 'myfavLayout'");
    target.myfavLayout = finder.castView(view, R.id.myfav_layout, "field 'myfavLayout'");
    view = finder.findRequiredView(source, R.id.activity_layout, "field 'activityLayout'");
    target.activityLayout = finder.castView(view, R.id.activity_layout, "field 'activityLayout'");
    view = finder.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange'");
    target.rlExchange = finder.castView(view, R.id.rl_exchange, "field 'rlExchange'");
    view = finder.findRequiredView(source, R.id.clear_layout, "field 'clearLayout'");
    target.clearLayout = finder.castView(view, R.id.clear_layout, "field 'clearLayout'");
    view = finder.findRequiredView(source, R.id.tv_news_cachesize, "field 'tvCachesize'");
    target.tvCachesize = finder.castView(view, R.id.tv_news_cachesize, "field 'tvCachesize'");
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'");
    target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    view = finder.findRequiredView(source, R.id.thread_layout, "field 'threadLayout'");
    target.threadLayout = finder.castView(view, R.id.thread_layout, "field 'threadLayout'");
    view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    target.messageLayout = finder.castView(view, R.id.message_layout, "field 'messageLayout'");
    view = finder.findRequiredView(source, R.id.sv_user, "field 'svUser'");
    target.svUser = finder.castView(view, R.id.sv_user, "field 'svUser'");
    view = finder.findRequiredView(source, R.id.iv_vip_icon, "field 'ivVipIcon'");
    target.ivVipIcon = finder.castView(view, R.id.iv_vip_icon, "field 'ivVipIcon'");
  }

  /**
   * Nulls the fields bound above so that the fragment stops holding references to views that have
   * been destroyed. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivHeadIcon = null;
    target.tvUsername = null;
    target.rlUserLoged = null;
    target.btnLogin = null;
    target.llUsercenterTitle = null;
    target.tvDowork = null;
    target.accountLayout = null;
    target.settingLayout = null;
    target.feedbacklayout = null;
    target.myfavLayout = null;
    target.activityLayout = null;
    target.rlExchange = null;
    target.clearLayout = null;
    target.tvCachesize = null;
    target.buyLayout = null;
    target.threadLayout = null;
    target.messageLayout = null;
    target.svUser = null;
    target.ivVipIcon = null;
  }
}

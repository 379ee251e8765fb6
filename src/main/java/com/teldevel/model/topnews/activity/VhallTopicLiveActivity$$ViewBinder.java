/*
 * Connects the live-topic activity's view fields to the views of its layout and later releases
 * them. bind takes each id in turn, asks the finder for that view inside source, casts it to the
 * type of the target field and assigns it, so the activity can use its fields only after bind has
 * run. unbind sets the same 35 fields back to null, which drops the activity's references to those
 * views.
 */
package com.teldevel.model.topnews.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

/**
 * T is bounded by VhallTopicLiveActivity so that bind and unbind can write its fields directly;
 * those fields carry no private modifier and this class sits in the same package, which makes the
 * assignments legal.
 */
public class  VhallTopicLiveActivity$$ViewBinder<T extends VhallTopicLiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind must run after the layout is set, because every lookup below is required: a view absent
   * from source makes findRequiredView fail instead of returning null, and the quoted text names
   * the field in that failure.
   */
  @Override
  public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; it only carries the found view from findRequiredView to
    // castView.
    View view;
    view = finder.findRequiredView(source, R.id.cl_vhall_video, "field 'clVhallVideo'");
    // castView casts the found view to the declared type of the field on the left, here
    // ContainerLayout; if the layout uses another view class for this id, binding fails at this
    // line rather than on first use.
    target.clVhallVideo = finder.castView(view, R.id.cl_vhall_video, "field 'clVhallVideo'");
    view = finder.findRequiredView(source, R.id.iv_vhall_cover, "field 'ivVhallCover'");
    target.ivVhallCover = finder.castView(view, R.id.iv_vhall_cover, "field 'ivVhallCover'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_share_icon, "field 'ivShareIcon'");
    target.ivShareIcon = finder.castView(view, R.id.iv_share_icon, "field 'ivShareIcon'");
    view = finder.findRequiredView(source, R.id.iv_vhall_play, "field 'ivVhallPlay'");
    target.ivVhallPlay = finder.castView(view, R.id.iv_vhall_play, "field 'ivVhallPlay'");
    view = finder.findRequiredView(source, R.id.rl_vhall_control, "field 'rlVhallControl'");
    target.rlVhallControl = finder.castView(view, R.id.rl_vhall_control, "field 'rlVhallControl'");
    view = finder.findRequiredView(source, R.id.rl_live_video, "field 'rlLiveVideo'");
    target.rlLiveVideo = finder.castView(view, R.id.rl_live_video, "field 'rlLiveVideo'");
    view = finder.findRequiredView(source, R.id.iv_state_point, "field 'ivStatePoint'");
    target.ivStatePoint = finder.castView(view, R.id.iv_state_point, "field 'ivStatePoint'");
    // The field tvLiveState takes the view whose id is iv_live_state, while most other pairs share
    // one name; keep this id and field together when editing either the layout or the activity.
    view = finder.findRequiredView(source, R.id.iv_live_state, "field 'tvLiveState'");
    target.tvLiveState = finder.castView(view, R.id.iv_live_state, "field 'tvLiveState'");
    view = finder.findRequiredView(source, R.id.tv_live_begintime, "field 'tvLiveBegintime'");
    target.tvLiveBegintime = finder.castView(view, R.id.tv_live_begintime, "field 'tvLiveBegintime'");
    view = finder.findRequiredView(source, R.id.rl_live_state, "field 'rlLiveState'");
    target.rlLiveState = finder.castView(view, R.id.rl_live_state, "field 'rlLiveState'");
    view = finder.findRequiredView(source, R.id.tv_live_title, "field 'tvLiveTitle'");
    target.tvLiveTitle = finder.castView(view, R.id.tv_live_title, "field 'tvLiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_live_intro, "field 'tvLiveIntro'");
    target.tvLiveIntro = finder.castView(view, R.id.tv_live_intro, "field 'tvLiveIntro'");
    view = finder.findRequiredView(source, R.id.ll_live_title, "field 'llLiveTitle'");
    target.llLiveTitle = finder.castView(view, R.id.ll_live_title, "field 'llLiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_history_lab, "field 'tvHistoryLab'");
    target.tvHistoryLab = finder.castView(view, R.id.tv_history_lab, "field 'tvHistoryLab'");
    view = finder.findRequiredView(source, R.id.tv_chat_lab, "field 'tvChatLab'");
    target.tvChatLab = finder.castView(view, R.id.tv_chat_lab, "field 'tvChatLab'");
    view = finder.findRequiredView(source, R.id.ll_history_char, "field 'llHistoryChar'");
    target.llHistoryChar = finder.castView(view, R.id.ll_history_char, "field 'llHistoryChar'");
    // svLiveInfo is cast to ObservableScrollView, so the layout must use that class for
    // sv_live_info or the cast fails.
    view = finder.findRequiredView(source, R.id.sv_live_info, "field 'svLiveInfo'");
    target.svLiveInfo = finder.castView(view, R.id.sv_live_info, "field 'svLiveInfo'");
    view = finder.findRequiredView(source, R.id.tv_history_lab_hide, "field 'tvHistoryLabHide'");
    target.tvHistoryLabHide = finder.castView(view, R.id.tv_history_lab_hide, "field 'tvHistoryLabHide'");
    view = finder.findRequiredView(source, R.id.tv_chat_lab_hide, "field 'tvChatLabHide'");
    target.tvChatLabHide = finder.castView(view, R.id.tv_chat_lab_hide, "field 'tvChatLabHide'");
    view = finder.findRequiredView(source, R.id.ll_history_char_hide, "field 'llHistoryCharHide'");
    target.llHistoryCharHide = finder.castView(view, R.id.ll_history_char_hide, "field 'llHistoryCharHide'");
    view = finder.findRequiredView(source, R.id.comment_view, "field 'commentView'");
    target.commentView = finder.castView(view, R.id.comment_view, "field 'commentView'");
    view = finder.findRequiredView(source, R.id.detail_comment, "field 'detailComment'");
    target.detailComment = finder.castView(view, R.id.detail_comment, "field 'detailComment'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view = finder.findRequiredView(source, R.id.favority_layout, "field 'favorityLayout'");
    target.favorityLayout = finder.castView(view, R.id.favority_layout, "field 'favorityLayout'");
    view = finder.findRequiredView(source, R.id.like_layout, "field 'likeLayout'");
    target.likeLayout = finder.castView(view, R.id.like_layout, "field 'likeLayout'");
    view = finder.findRequiredView(source, R.id.bottow_view, "field 'bottowView'");
    target.bottowView = finder.castView(view, R.id.bottow_view, "field 'bottowView'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext'");
    target.commentEdittext = finder.castView(view, R.id.comment_edittext, "field 'commentEdittext'");
    view = finder.findRequiredView(source, R.id.send_comment, "field 'sendComment'");
    target.sendComment = finder.castView(view, R.id.send_comment, "field 'sendComment'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    // The web view, surface view, seek bar and controller below are bound even when the activity
    // keeps them hidden; each must still exist in the layout because these lookups are required.
    view = finder.findRequiredView(source, R.id.wv_live_native, "field 'wvLiveNative'");
    target.wvLiveNative = finder.castView(view, R.id.wv_live_native, "field 'wvLiveNative'");
    view = finder.findRequiredView(source, R.id.aliyun_live_sf, "field 'aliyunLiveSf'");
    target.aliyunLiveSf = finder.castView(view, R.id.aliyun_live_sf, "field 'aliyunLiveSf'");
    view = finder.findRequiredView(source, R.id.sb_play_progress, "field 'sbPlayProgress'");
    target.sbPlayProgress = finder.castView(view, R.id.sb_play_progress, "field 'sbPlayProgress'");
    // llPlayController is the last binding; adding a field means adding a lookup here and a
    // matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.ll_play_controller, "field 'llPlayController'");
    target.llPlayController = finder.castView(view, R.id.ll_play_controller, "field 'llPlayController'");
  }

  /**
   * unbind clears the same 35 fields that bind filled, in the same order, so the target no longer
   * references the views; after it, any access to these fields in the activity gets null.
   */
  @Override
  public void unbind(T target) {
    target.clVhallVideo = null;
    target.ivVhallCover = null;
    target.ivBack = null;
    target.ivShareIcon = null;
    target.ivVhallPlay = null;
    target.rlVhallControl = null;
    target.rlLiveVideo = null;
    target.ivStatePoint = null;
    target.tvLiveState = null;
    target.tvLiveBegintime = null;
    target.rlLiveState = null;
    target.tvLiveTitle = null;
    target.tvLiveIntro = null;
    target.llLiveTitle = null;
    target.tvHistoryLab = null;
    target.tvChatLab = null;
    target.llHistoryChar = null;
    target.svLiveInfo = null;
    target.tvHistoryLabHide = null;
    target.tvChatLabHide = null;
    target.llHistoryCharHide = null;
    target.commentView = null;
    target.detailComment = null;
    target.commentNum = null;
    target.shareLayout = null;
    target.favorityLayout = null;
    target.likeLayout = null;
    target.bottowView = null;
    target.commentEdittext = null;
    target.sendComment = null;
    target.inputLayout = null;
    target.wvLiveNative = null;
    target.aliyunLiveSf = null;
    target.sbPlayProgress = null;
    target.llPlayController = null;
  }
}

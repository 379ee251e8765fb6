/*
 * Wires LiveActivity's fields and click handlers to views found by resource id. bind looks up each
 * required view under source, casts it to the field's type and stores it on the target. Two of the
 * views, send_comment and comment_view, also get a click listener that forwards to the target's
 * single onClick, which must tell them apart by view id. unbind clears the same fields so the
 * target stops holding those views.
 */
package com.teldevel.model.liveroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldevel.R;

/**
 * Binds the views and click handlers to the activity by resource id, like the binders of the other
 * ButterKnife screens; LiveActivity was the one without its binder.
 */
public class LiveActivity$$ViewBinder<T extends com.teldevel.model.liveroom.LiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the layout lacks the id, so every id
   * below must exist in the activity's layout. One local view variable is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.live_tv, "field 'mLiveBtn'");
    // castView casts to the declared field type, so a field whose type does not match the view in
    // the layout fails here.
    target.mLiveBtn = finder.castView(view, R.id.live_tv, "field 'mLiveBtn'");
    view = finder.findRequiredView(source, R.id.talk_tv, "field 'mTalkBtn'");
    target.mTalkBtn = finder.castView(view, R.id.talk_tv, "field 'mTalkBtn'");
    view = finder.findRequiredView(source, R.id.button_left, "field 'mLeftBtn'");
    target.mLeftBtn = finder.castView(view, R.id.button_left, "field 'mLeftBtn'");
    view = finder.findRequiredView(source, R.id.button_right, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.button_right, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.title_image, "field 'mTitleImage'");
    target.mTitleImage = finder.castView(view, R.id.title_image, "field 'mTitleImage'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.video_webview, "field 'videoWebview'");
    target.videoWebview = finder.castView(view, R.id.video_webview, "field 'videoWebview'");
    view = finder.findRequiredView(source, R.id.iv_live_state, "field 'ivLiveState'");
    target.ivLiveState = finder.castView(view, R.id.iv_live_state, "field 'ivLiveState'");
    view = finder.findRequiredView(source, R.id.tv_live_title, "field 'tvLiveTitle'");
    target.tvLiveTitle = finder.castView(view, R.id.tv_live_title, "field 'tvLiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_live_intro, "field 'tvLiveIntro'");
    target.tvLiveIntro = finder.castView(view, R.id.tv_live_intro, "field 'tvLiveIntro'");
    view = finder.findRequiredView(source, R.id.view_count, "field 'viewCount'");
    target.viewCount = finder.castView(view, R.id.view_count, "field 'viewCount'");
    view = finder.findRequiredView(source, R.id.tv_live_begintime, "field 'tvLiveBegintime'");
    target.tvLiveBegintime = finder.castView(view, R.id.tv_live_begintime, "field 'tvLiveBegintime'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.bottow_view, "field 'bottowView'");
    target.bottowView = finder.castView(view, R.id.bottow_view, "field 'bottowView'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext'");
    target.commentEdittext = finder.castView(view, R.id.comment_edittext, "field 'commentEdittext'");
    // The description names both a field and a method because this view is used for both.
    view = finder.findRequiredView(source, R.id.send_comment, "field 'sendCommentBtn' and method 'onClick'");
    target.sendCommentBtn = finder.castView(view, R.id.send_comment, "field 'sendCommentBtn'");
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap sends a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // comment_view has no field. It is looked up only to attach the listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comment_view, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are set to null; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLiveBtn = null;
    target.mTalkBtn = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mTitleImage = null;
    target.mViewPager = null;
    target.videoWebview = null;
    target.ivLiveState = null;
    target.tvLiveTitle = null;
    target.tvLiveIntro = null;
    target.viewCount = null;
    target.tvLiveBegintime = null;
    target.layoutContent = null;
    target.bottowView = null;
    target.inputLayout = null;
    target.commentEdittext = null;
    target.sendCommentBtn = null;
  }
}

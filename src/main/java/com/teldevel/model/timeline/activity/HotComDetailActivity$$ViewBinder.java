/*
 * Binds the views of HotComDetailActivity's layout into its fields and clears them again. bind
 * looks up each required view by resource id in the given source and casts it into the matching
 * target field. For the comment entry, the send button and the favorite icon, it also attaches a
 * click listener that forwards to the target's single onClick. unbind nulls the same eleven fields
 * so the activity stops holding the views, and is meant to follow a bind on the same target.
 */
package com.teldevel.model.timeline.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldevel.R;

public class HotComDetailActivity$$ViewBinder<T extends com.teldevel.model.timeline.activity.HotComDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id looked
    // up here must exist in the layout the activity has set before bind is called.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mHotListView'");
    target.mHotListView = finder.castView(view, R.id.pull_refresh_list, "field 'mHotListView'");
    view = finder.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onClick'");
    target.commentView = finder.castView(view, R.id.comment_view, "field 'commentView'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the main thread
    // has run the reset posted after the previous click, so a fast double tap reaches
    // target.onClick once; all three listeners share that one method, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_comment, "field 'detailComment'");
    target.detailComment = finder.castView(view, R.id.detail_comment, "field 'detailComment'");
    view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'");
    target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext'");
    target.commentEdittext = finder.castView(view, R.id.comment_edittext, "field 'commentEdittext'");
    view = finder.findRequiredView(source, R.id.send_comment, "field 'sendCommentBtn' and method 'onClick'");
    target.sendCommentBtn = finder.castView(view, R.id.send_comment, "field 'sendCommentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view = finder.findRequiredView(source, R.id.bottow_view, "field 'bottowView'");
    target.bottowView = finder.castView(view, R.id.bottow_view, "field 'bottowView'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.detail_favorite, "field 'detailFavorite' and method 'onClick'");
    target.detailFavorite = finder.castView(view, R.id.detail_favorite, "field 'detailFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views, so a
   * view still on screen can still call onClick.
   */
  @Override public void unbind(T target) {
    target.mHotListView = null;
    target.commentView = null;
    target.detailComment = null;
    target.detailShare = null;
    target.commentEdittext = null;
    target.sendCommentBtn = null;
    target.shareLayout = null;
    target.bottowView = null;
    target.inputLayout = null;
    target.detailFavorite = null;
    target.layoutContent = null;
  }
}

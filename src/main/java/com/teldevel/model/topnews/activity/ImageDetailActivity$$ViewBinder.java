/*
 * Binds the views of ImageDetailActivity's layout to its fields and sends clicks on eight of those
 * views to the activity's single onClick method. unbind clears the same fields. bind only works
 * after the activity's content view is set, because every lookup goes through findRequiredView,
 * which fails when an id is absent from the layout. Each click listener is a ButterKnife
 * DebouncingOnClickListener, which suppresses rapid repeated clicks before they reach the
 * activity.
 */
package com.teldevel.model.topnews.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldevel.R;

public class ImageDetailActivity$$ViewBinder<T extends com.teldevel.model.topnews.activity.ImageDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object whose view tree is searched; the finder resolves each id against it. The
   * quoted description in each call is used only to name the field or method in the error raised
   * when a view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a missing id stops binding at that
    // field. Fields after it stay unset.
    view = finder.findRequiredView(source, R.id.show_pic_view_pager, "field 'showPicViewPager'");
    // castView converts the found View to the declared type of the target field, here the
    // activity's ChildViewPager, and reports the same description if the cast fails.
    target.showPicViewPager = finder.castView(view, R.id.show_pic_view_pager, "field 'showPicViewPager'");

    view = finder.findRequiredView(source, R.id.show_pic_text_title, "field 'showPicTextTitle'");
    target.showPicTextTitle = finder.castView(view, R.id.show_pic_text_title, "field 'showPicTextTitle'");

    view = finder.findRequiredView(source, R.id.layout_text_title, "field 'layoutTextTitle'");
    target.layoutTextTitle = finder.castView(view, R.id.layout_text_title, "field 'layoutTextTitle'");

    view = finder.findRequiredView(source, R.id.show_pic_page, "field 'showPicPage'");
    target.showPicPage = finder.castView(view, R.id.show_pic_page, "field 'showPicPage'");

    view = finder.findRequiredView(source, R.id.show_pic_content, "field 'showPicContent'");
    target.showPicContent = finder.castView(view, R.id.show_pic_content, "field 'showPicContent'");

    // The description names both the field and the method because this view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onClick'");
    target.commentView = finder.castView(view, R.id.comment_view, "field 'commentView'");
    // The anonymous listener captures the final target, so each click calls target.onClick with
    // the clicked view. The activity tells the eight clickable views apart by switching on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.detail_comment, "field 'detailComment' and method 'onClick'");
    target.detailComment = finder.castView(view, R.id.detail_comment, "field 'detailComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");

    view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onClick'");
    target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");

    view = finder.findRequiredView(source, R.id.detail_favorite, "field 'detailFavorite' and method 'onClick'");
    target.detailFavorite = finder.castView(view, R.id.detail_favorite, "field 'detailFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.favority_layout, "field 'favorityLayout'");
    target.favorityLayout = finder.castView(view, R.id.favority_layout, "field 'favorityLayout'");

    view = finder.findRequiredView(source, R.id.detail_like, "field 'detailLike' and method 'onClick'");
    target.detailLike = finder.castView(view, R.id.detail_like, "field 'detailLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext' and method 'onClick'");
    target.commentEdittext = finder.castView(view, R.id.comment_edittext, "field 'commentEdittext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.send_comment, "field 'sendComment' and method 'onClick'");
    target.sendComment = finder.castView(view, R.id.send_comment, "field 'sendComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");

    view = finder.findRequiredView(source, R.id.show_pic_text, "field 'showPicText'");
    target.showPicText = finder.castView(view, R.id.show_pic_text, "field 'showPicText'");

    view = finder.findRequiredView(source, R.id.btn_show_pic_play, "field 'btnShowPicPlay' and method 'onClick'");
    target.btnShowPicPlay = finder.castView(view, R.id.btn_show_pic_play, "field 'btnShowPicPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.bottow_view, "field 'bottowView'");
    target.bottowView = finder.castView(view, R.id.bottow_view, "field 'bottowView'");

    view = finder.findRequiredView(source, R.id.load_failure_layout, "field 'loadFailureLayout'");
    target.loadFailureLayout = finder.castView(view, R.id.load_failure_layout, "field 'loadFailureLayout'");

    view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");

    // The line field is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  /**
   * Nulls every field that bind assigned, 22 in all, so the activity keeps no view references
   * after unbinding. Click listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.showPicViewPager = null;
    target.showPicTextTitle = null;
    target.layoutTextTitle = null;
    target.showPicPage = null;
    target.showPicContent = null;
    target.commentView = null;
    target.detailComment = null;
    target.commentNum = null;
    target.detailShare = null;
    target.shareLayout = null;
    target.detailFavorite = null;
    target.favorityLayout = null;
    target.detailLike = null;
    target.commentEdittext = null;
    target.sendComment = null;
    target.inputLayout = null;
    target.showPicText = null;
    target.btnShowPicPlay = null;
    target.bottowView = null;
    target.loadFailureLayout = null;
    target.layoutMain = null;
    target.line = null;
  }
}

/*
 * Holds typed references to the views of the activity_advert_detail layout: an article thumbnail,
 * an ad picture, a video start icon, a video player, progress and video containers, a title bar
 * and a frame wrapper. inflate creates the layout unattached, adds it to a parent when asked, then
 * calls bind. bind looks up each child by id below the root in a fixed order, takes rlRoot from
 * the root itself, and builds the instance only if all eight lookups succeed; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.JCVideoPlayerStandard;

public final class ActivityAdvertDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, set once by the private constructor and never null on a built instance.
   */
  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivVideoStart;

  /**
   * Typed as JCVideoPlayerStandard, so the id must sit on a view of that class or the lookup's
   * cast fails with ClassCastException.
   */
  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Not found by id: bind assigns the root view here, so rlRoot and getRoot() refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * A FrameLayout found by webview_wrap; its contents are not set up here.
   */
  @NonNull
  public final FrameLayout webviewWrap;

  /**
   * Private; bind is the only caller and passes ten references in field order, with rootView and
   * rlRoot being the same object.
   */
  private ActivityAdvertDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull ImageView ivAdPic,
      @NonNull ImageView ivVideoStart, @NonNull JCVideoPlayerStandard jcVideo,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlVideoMain, @NonNull CustomTitleBar titleBar,
      @NonNull FrameLayout webviewWrap) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.ivAdPic = ivAdPic;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.rlProgress = rlProgress;
    this.rlRoot = rlRoot;
    this.rlVideoMain = rlVideoMain;
    this.titleBar = titleBar;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; a given parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_advert_detail, parent, false);
    // When attachToParent is true, parent is dereferenced and so must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view; for example, if
    // jc_video is absent after the three ImageViews are found, the error names jc_video.
    missingId: {
      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.jc_video;
      // findChildViewById searches below the root, not the root itself, so none of these ids may
      // sit on the root view.
      JCVideoPlayerStandard jcVideo = ViewBindings.findChildViewById(rootView, id);
      if (jcVideo == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // Runs after rl_progress is found; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview_wrap;
      FrameLayout webviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (webviewWrap == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeeded and the root cast passed.
      return new ActivityAdvertDetailBinding((RelativeLayout) rootView, itemArticleThumb, ivAdPic,
          ivVideoStart, jcVideo, rlProgress, rlRoot, rlVideoMain, titleBar, webviewWrap);
    }
    // getResourceName turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds video_view, a RelativeLayout tree holding a JCVideoPlayerStandard player, several
 * ImageViews, a LinearLayout row and two FontTextViews, to typed final fields. The constructor is
 * private, so callers get an instance only from inflate, which inflates the layout and passes it
 * on, or from bind on a view already inflated. bind requires all nine children and throws
 * NullPointerException naming the first one not found, so users of the fields need no null checks.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivVideoStart;

  /**
   * The lookup for jc_video casts to this type, so the layout must declare this class or a
   * subclass under that id.
   */
  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  @NonNull
  public final LinearLayout llAdInfo;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final FontTextView tvAdLab;

  @NonNull
  public final FontTextView tvAdShowdetail;

  private VideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemArticleThumb,
      @NonNull ImageView ivAdPic, @NonNull ImageView ivFullScreen, @NonNull ImageView ivVideoStart,
      @NonNull JCVideoPlayerStandard jcVideo, @NonNull LinearLayout llAdInfo,
      @NonNull RelativeLayout rlVideoMain, @NonNull FontTextView tvAdLab,
      @NonNull FontTextView tvAdShowdetail) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.ivAdPic = ivAdPic;
    this.ivFullScreen = ivFullScreen;
    this.ivVideoStart = ivVideoStart;
    this.jcVideo = jcVideo;
    this.llAdInfo = llAdInfo;
    this.rlVideoMain = rlVideoMain;
    this.tvAdLab = tvAdLab;
    this.tvAdShowdetail = tvAdShowdetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view, parent, false);
    // Attaching after inflation keeps the inflate call the same in both cases; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first, counted
    // from item_article_thumb, is reported.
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

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.jc_video;
      JCVideoPlayerStandard jcVideo = ViewBindings.findChildViewById(rootView, id);
      if (jcVideo == null) {
        break missingId;
      }

      id = R.id.ll_ad_info;
      LinearLayout llAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdInfo == null) {
        break missingId;
      }

      id = R.id.rl_video_main;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.tv_ad_lab;
      FontTextView tvAdLab = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLab == null) {
        break missingId;
      }

      id = R.id.tv_ad_showdetail;
      FontTextView tvAdShowdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShowdetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; rootView itself is cast, so it must be
      // a RelativeLayout.
      return new VideoViewBinding((RelativeLayout) rootView, itemArticleThumb, ivAdPic, ivFullScreen,
          ivVideoStart, jcVideo, llAdInfo, rlVideoMain, tvAdLab, tvAdShowdetail);
    }
    // Only reached by a break; id then names the missing child, which getResourceName turns into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

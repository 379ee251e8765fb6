/*
 * Gives typed access to the views of one full-screen video item, including the
 * JCVideoPlayerStandard, a seek bar, a BlurView, and paired icon, container and count views.
 * inflate creates the tree from R.layout.item_fullvideo and hands it to bind. bind looks up each
 * required id in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws with the first missing id's name. The ConstraintLayout root is stored twice: once
 * privately for getRoot and once in a public field.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.BlurView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.JCVideoPlayerStandard;

public final class ItemFullvideoBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; bind fills both with
   * the same ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final SeekBar bottomSeekbar;

  @NonNull
  public final ImageView imgBkg;

  /**
   * Declared as the project's BlurView, so a view with this id but of another class would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final BlurView imgBlurView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSource;

  /**
   * Public alias of the root, filled from the cast local rootView_ in bind; it is the same object
   * that getRoot returns through the private field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCommentNum;

  @NonNull
  public final FontTextView tvFavNum;

  @NonNull
  public final FontTextView tvFlag;

  @NonNull
  public final FontTextView tvFullscreen;

  @NonNull
  public final FontTextView tvShareNum;

  @NonNull
  public final FontTextView tvSourceNum;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Found under R.id.video_view, which is the last id checked, so bind only reaches it after every
   * other child view was found.
   */
  @NonNull
  public final JCVideoPlayerStandard videoView;

  /**
   * The first parameter becomes the private root and the fifteenth becomes the public rootView;
   * bind passes the same object for both.
   */
  private ItemFullvideoBinding(@NonNull ConstraintLayout rootView_, @NonNull SeekBar bottomSeekbar,
      @NonNull ImageView imgBkg, @NonNull BlurView imgBlurView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavImg, @NonNull ImageView ivShare, @NonNull ImageView ivSource,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlFavorite,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSource,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvCommentNum,
      @NonNull FontTextView tvFavNum, @NonNull FontTextView tvFlag,
      @NonNull FontTextView tvFullscreen, @NonNull FontTextView tvShareNum,
      @NonNull FontTextView tvSourceNum, @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle,
      @NonNull JCVideoPlayerStandard videoView) {
    this.rootView_ = rootView_;
    this.bottomSeekbar = bottomSeekbar;
    this.imgBkg = imgBkg;
    this.imgBlurView = imgBlurView;
    this.ivComment = ivComment;
    this.ivFavImg = ivFavImg;
    this.ivShare = ivShare;
    this.ivSource = ivSource;
    this.llRight = llRight;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.rlFavorite = rlFavorite;
    this.rlShare = rlShare;
    this.rlSource = rlSource;
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvFavNum = tvFavNum;
    this.tvFlag = tvFlag;
    this.tvFullscreen = tvFullscreen;
    this.tvShareNum = tvShareNum;
    this.tvSourceNum = tvSourceNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers get the same instance through the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemFullvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the addView
    // below attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fullvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullvideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is assigned before each one, so leaving the block early
    // still records which view was absent.
    missingId: {
      id = R.id.bottom_seekbar;
      SeekBar bottomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekbar == null) {
        break missingId;
      }

      id = R.id.img_bkg;
      ImageView imgBkg = ViewBindings.findChildViewById(rootView, id);
      if (imgBkg == null) {
        break missingId;
      }

      id = R.id.img_blur_view;
      BlurView imgBlurView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_fav_img;
      ImageView ivFavImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_favorite;
      RelativeLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      // The root is cast in between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the thirteen earlier ids were all found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_comment_num;
      FontTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fav_num;
      FontTextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      FontTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_fullscreen;
      FontTextView tvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      FontTextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_source_num;
      FontTextView tvSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      JCVideoPlayerStandard videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The first argument, the cast parameter, fills the private root, and the local rootView_
      // fills the public rootView; the two are the same object, so the crossed names do not change
      // what either field holds.
      return new ItemFullvideoBinding((ConstraintLayout) rootView, bottomSeekbar, imgBkg,
          imgBlurView, ivComment, ivFavImg, ivShare, ivSource, llRight, rlBottom, rlComment,
          rlFavorite, rlShare, rlSource, rootView_, tvCommentNum, tvFavNum, tvFlag, tvFullscreen,
          tvShareNum, tvSourceNum, tvTime, tvTitle, videoView);
    }
    // Reached only through a break; for example, a layout that lacks tv_fav_num but holds every
    // earlier id leaves id at R.id.tv_fav_num, and that resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

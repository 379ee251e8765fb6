/*
 * Binds activity_image_group_detail, a ConstraintLayout root, to nineteen typed views: a
 * ViewPager2, a LoadingLayout, six ImageViews, five RelativeLayouts, five FontTextViews and
 * rootLayout. inflate creates the tree and calls bind. bind resolves each child by ID in field
 * order and returns a fully populated instance, or throws naming the first absent ID. Instances
 * hold no state beyond these final references.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;

public final class ActivityImageGroupDetailBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView tvFavNum;

  @NonNull
  public final FontTextView tvImgDesc;

  @NonNull
  public final FontTextView tvLikeNum;

  @NonNull
  public final FontTextView tvPageNum;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The twenty parameters come in a fixed order, and the return statement in bind must list them
   * the same way; several share a type, so a swap would still compile but would bind the wrong
   * views.
   */
  private ActivityImageGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFav, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LoadingLayout loading, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlFav,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull ConstraintLayout rootLayout, @NonNull FontTextView tvFavNum,
      @NonNull FontTextView tvImgDesc, @NonNull FontTextView tvLikeNum,
      @NonNull FontTextView tvPageNum, @NonNull FontTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivDownload = ivDownload;
    this.ivFav = ivFav;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.loading = loading;
    this.rlComment = rlComment;
    this.rlDownload = rlDownload;
    this.rlFav = rlFav;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.rootLayout = rootLayout;
    this.tvFavNum = tvFavNum;
    this.tvImgDesc = tvImgDesc;
    this.tvLikeNum = tvLikeNum;
    this.tvPageNum = tvPageNum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_group_detail, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the failing ID for the error message; when
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      RelativeLayout rlFav = ViewBindings.findChildViewById(rootView, id);
      if (rlFav == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // The root is mapped by a cast, not a lookup, because findChildViewById searches only
      // descendants; its place among the lookups does not affect them. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_fav_num;
      FontTextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tv_img_desc;
      FontTextView tvImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      FontTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      FontTextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      // tv_title is also looked up in ActivityGoldworkdetailBinding; each lookup searches only its
      // own tree, so the same ID in two layouts binds separate views.
      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup; reaching the constructor call means all eighteen child lookups
      // returned non-null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageGroupDetailBinding((ConstraintLayout) rootView, ivBack, ivComment,
          ivDownload, ivFav, ivLike, ivShare, loading, rlComment, rlDownload, rlFav, rlLike,
          rlShare, rootLayout, tvFavNum, tvImgDesc, tvLikeNum, tvPageNum, tvTitle, viewPager);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/view_pager
    // when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the poster screen layout into one object of typed view references: image views for a
 * picture, logo and QR code, a rounded image, a recycler list, progress and content containers, a
 * shadow layout, a title bar and several text views. Inflation goes through bind, which fetches
 * every required child by id in declaration order and stops at the first absent one, throwing with
 * that id's resource name. The RelativeLayout root is exposed twice, through getRoot and through
 * layoutMain, so both always refer to the same view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;
import com.teldevel.view.RoundShadowLayout;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomRoundImageView iv;

  @NonNull
  public final ImageView ivCaijing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  /**
   * Same object as rootView. It is filled by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RoundShadowLayout shadowLayout;

  @NonNull
  public final RelativeLayout shareDynamicImage;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCaijing;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvHintDetail;

  @NonNull
  public final FontTextView tvHintShare;

  /**
   * Private: only bind calls it, after every view argument has been found non-null.
   */
  private ActivityPosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull CustomRoundImageView iv, @NonNull ImageView ivCaijing, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQr, @NonNull RelativeLayout layoutMain,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlProgress, @NonNull RoundShadowLayout shadowLayout,
      @NonNull RelativeLayout shareDynamicImage, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvCaijing, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvHintDetail, @NonNull FontTextView tvHintShare) {
    this.rootView = rootView;
    this.image = image;
    this.iv = iv;
    this.ivCaijing = ivCaijing;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.layoutMain = layoutMain;
    this.recyclerview = recyclerview;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.shadowLayout = shadowLayout;
    this.shareDynamicImage = shareDynamicImage;
    this.titleBar = titleBar;
    this.tvCaijing = tvCaijing;
    this.tvContent = tvContent;
    this.tvHintDetail = tvHintDetail;
    this.tvHintShare = tvHintShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. The inflater never
    // attaches; addView does that only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so on a break id names the view that failed.
    // With image and iv present but iv_caijing absent, the exception names iv_caijing and the
    // remaining twelve ids are never tried.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv;
      CustomRoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_caijing;
      ImageView ivCaijing = ViewBindings.findChildViewById(rootView, id);
      if (ivCaijing == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // The root is the layoutMain view, so it is cast instead of searched for. A root that is not
      // a RelativeLayout throws ClassCastException here rather than the missing-view exception.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      RoundShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.shareDynamicImage;
      RelativeLayout shareDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (shareDynamicImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_caijing;
      FontTextView tvCaijing = ViewBindings.findChildViewById(rootView, id);
      if (tvCaijing == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_detail;
      FontTextView tvHintDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint_share;
      FontTextView tvHintShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView and layoutMain are passed as the
      // same object.
      return new ActivityPosterBinding((RelativeLayout) rootView, image, iv, ivCaijing, ivLogo, ivQr,
          layoutMain, recyclerview, rlContent, rlProgress, shadowLayout, shareDynamicImage, titleBar,
          tvCaijing, tvContent, tvHintDetail, tvHintShare);
    }
    // The first missing view becomes a NullPointerException carrying its resource name, so a
    // layout mismatch fails at bind time instead of on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

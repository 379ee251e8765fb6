/*
 * Wraps the item_mynotes layout, whose root is a RelativeLayout, and exposes eleven child views
 * found by ID plus the root under a second name. Both inflate overloads funnel into bind. bind
 * checks the IDs one at a time in a fixed order and stops at the first one that is absent, so a
 * returned binding has every field non-null. The rlContentView field is not a lookup but the root
 * itself, so it and getRoot() give the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class ItemMynotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticleTitle;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final ImageView ivMynotesComment;

  @NonNull
  public final ImageView ivMynotesShare;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvMynotesContent;

  @NonNull
  public final FontTextView tvMynotesLike;

  @NonNull
  public final FontTextView tvMynotesOriginal;

  @NonNull
  public final FontTextView tvMynotesTime;

  @NonNull
  public final FontTextView tvMynotesUsername;

  private ItemMynotesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArticleTitle, @NonNull CircleImageView ivHeadIcon,
      @NonNull ImageView ivMynotesComment, @NonNull ImageView ivMynotesShare,
      @NonNull RelativeLayout rlContentView, @NonNull RelativeLayout rlLink,
      @NonNull FontTextView tvLine, @NonNull FontTextView tvMynotesContent,
      @NonNull FontTextView tvMynotesLike, @NonNull FontTextView tvMynotesOriginal,
      @NonNull FontTextView tvMynotesTime, @NonNull FontTextView tvMynotesUsername) {
    this.rootView = rootView;
    this.ivArticleTitle = ivArticleTitle;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMynotesComment = ivMynotesComment;
    this.ivMynotesShare = ivMynotesShare;
    this.rlContentView = rlContentView;
    this.rlLink = rlLink;
    this.tvLine = tvLine;
    this.tvMynotesContent = tvMynotesContent;
    this.tvMynotesLike = tvMynotesLike;
    this.tvMynotesOriginal = tvMynotesOriginal;
    this.tvMynotesTime = tvMynotesTime;
    this.tvMynotesUsername = tvMynotesUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMynotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMynotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params of the new root; the view is added to it in
    // the next step, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_mynotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMynotesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the labelled block is left with
    // this still set, so the thrown message names that ID.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in field order, so if both
    // iv_head_icon and tv_line were absent, the error would name iv_head_icon, the earlier of the
    // two.
    missingId: {
      id = R.id.iv_article_title;
      ImageView ivArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_mynotes_comment;
      ImageView ivMynotesComment = ViewBindings.findChildViewById(rootView, id);
      if (ivMynotesComment == null) {
        break missingId;
      }

      id = R.id.iv_mynotes_share;
      ImageView ivMynotesShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMynotesShare == null) {
        break missingId;
      }

      // No lookup here: the root is taken as this field. The cast throws ClassCastException if the
      // root is not a RelativeLayout, before any later ID is checked.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.rl_link;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_mynotes_content;
      FontTextView tvMynotesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMynotesContent == null) {
        break missingId;
      }

      id = R.id.tv_mynotes_like;
      FontTextView tvMynotesLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMynotesLike == null) {
        break missingId;
      }

      id = R.id.tv_mynotes_original;
      FontTextView tvMynotesOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvMynotesOriginal == null) {
        break missingId;
      }

      id = R.id.tv_mynotes_time;
      FontTextView tvMynotesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMynotesTime == null) {
        break missingId;
      }

      id = R.id.tv_mynotes_username;
      FontTextView tvMynotesUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMynotesUsername == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // field.
      return new ItemMynotesBinding((RelativeLayout) rootView, ivArticleTitle, ivHeadIcon,
          ivMynotesComment, ivMynotesShare, rlContentView, rlLink, tvLine, tvMynotesContent,
          tvMynotesLike, tvMynotesOriginal, tvMynotesTime, tvMynotesUsername);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_comment_sub layout in a holder of final, typed references: its RelativeLayout
 * root and nine required views. inflate builds the tree and forwards its root to bind, or a caller
 * binds an existing root. bind searches for each child by id in a fixed order, and rlContentView
 * is taken as the root itself rather than searched for. The first id not found is named in a
 * thrown exception; otherwise the holder is returned.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

/**
 * The private constructor is reached only from bind, which checks every view first, so no field of
 * an instance can be missing.
 */
public final class ItemCommentSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  @NonNull
  public final FontTextView commentTime;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView commentUserName;

  @NonNull
  public final LinearLayout commentUserTag;

  @NonNull
  public final ImageView ivElite;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final FontTextView likeNum;

  /**
   * Holds the root itself, not a child, so it is the same object as getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final FontTextView tvReply;

  /**
   * Parameter positions must line up with bind's call. Several have the same type, so a swapped
   * pair would compile but wire fields to the wrong views.
   */
  private ItemCommentSubBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView commentContent, @NonNull FontTextView commentTime,
      @NonNull CircleImageView commentUserHeadIcon, @NonNull FontTextView commentUserName,
      @NonNull LinearLayout commentUserTag, @NonNull ImageView ivElite, @NonNull ImageView likeImg,
      @NonNull FontTextView likeNum, @NonNull RelativeLayout rlContentView,
      @NonNull FontTextView tvReply) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.commentUserHeadIcon = commentUserHeadIcon;
    this.commentUserName = commentUserName;
    this.commentUserTag = commentUserTag;
    this.ivElite = ivElite;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.rlContentView = rlContentView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_comment_sub, parent, false);
    // A true attachToParent must come with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id naming it.
    int id;
    // Each search first stores its id, so a break leaves id set to the view that failed. With
    // like_img and tv_reply both absent, the message names like_img, which is searched for first.
    missingId: {
      id = R.id.comment_content;
      FontTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_time;
      FontTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_head_icon;
      CircleImageView commentUserHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentUserHeadIcon == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      FontTextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.comment_user_tag;
      LinearLayout commentUserTag = ViewBindings.findChildViewById(rootView, id);
      if (commentUserTag == null) {
        break missingId;
      }

      id = R.id.iv_elite;
      ImageView ivElite = ViewBindings.findChildViewById(rootView, id);
      if (ivElite == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_num;
      FontTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // Here the root is reused with no search, so no id is set; a failure on tv_reply is still
      // reported with its own id, because that id is assigned next.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.tv_reply;
      FontTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, whatever the
      // children.
      return new ItemCommentSubBinding((RelativeLayout) rootView, commentContent, commentTime,
          commentUserHeadIcon, commentUserName, commentUserTag, ivElite, likeImg, likeNum,
          rlContentView, tvReply);
    }
    // The numeric id is turned into its resource name, one ending in id/like_img for example, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

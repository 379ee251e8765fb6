/*
 * Binds the item_comment layout, a RelativeLayout root that also serves as rlContentView, to ten
 * typed children. The children are FontTextViews, a CircleImageView, two ImageViews and a
 * MyListView. Both inflate overloads build the tree from R.layout.item_comment and return bind's
 * result. bind looks each child up once, in a fixed order, and either builds the binding with
 * every field non-null or throws naming the first child not found.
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
import com.teldevel.view.MyListView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  @NonNull
  public final FontTextView commentTime;

  @NonNull
  public final FontTextView commentType;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView commentUserName;

  @NonNull
  public final ImageView ivElite;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final FontTextView likeNum;

  /**
   * rlContentView is filled with the root cast to RelativeLayout, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContentView;

  /**
   * findChildViewById returns its generic type through an unchecked cast, so a view with id
   * sub_recycleview that is not a MyListView fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final MyListView subRecycleview;

  @NonNull
  public final FontTextView tvReply;

  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView commentContent, @NonNull FontTextView commentTime,
      @NonNull FontTextView commentType, @NonNull CircleImageView commentUserHeadIcon,
      @NonNull FontTextView commentUserName, @NonNull ImageView ivElite,
      @NonNull ImageView likeImg, @NonNull FontTextView likeNum,
      @NonNull RelativeLayout rlContentView, @NonNull MyListView subRecycleview,
      @NonNull FontTextView tvReply) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.commentType = commentType;
    this.commentUserHeadIcon = commentUserHeadIcon;
    this.commentUserName = commentUserName;
    this.ivElite = ivElite;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.rlContentView = rlContentView;
    this.subRecycleview = subRecycleview;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because the flag is false; parent still supplies
    // layout params, and addView below runs only when attachToParent is true, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is comment_content, comment_time, comment_type, comment_user_head_icon,
    // comment_user_name, iv_elite, like_img, like_num, sub_recycleview, tv_reply. Each check
    // breaks out at once, so with several absent only the earliest in this order is named.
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

      id = R.id.comment_type;
      FontTextView commentType = ViewBindings.findChildViewById(rootView, id);
      if (commentType == null) {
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

      // The cast runs between the like_num and sub_recycleview lookups, so a root of another type
      // throws ClassCastException before the last two children are checked.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.sub_recycleview;
      MyListView subRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (subRecycleview == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      FontTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlContentView, so the binding holds eleven
      // views but only ten came from id lookups.
      return new ItemCommentBinding((RelativeLayout) rootView, commentContent, commentTime,
          commentType, commentUserHeadIcon, commentUserName, ivElite, likeImg, likeNum,
          rlContentView, subRecycleview, tvReply);
    }
    // id still carries the value set just before the failed lookup; for a missing tv_reply the
    // message ends with that view's package:id/tv_reply style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

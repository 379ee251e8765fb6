/*
 * Wraps the item_comment_sub_mine layout in final, typed references: its RelativeLayout root and
 * six required views. inflate builds the tree and passes its root to bind, or a caller binds an
 * existing root. bind searches for each child by id in order and reuses the root for
 * rlContentView. The first missing id is named in a thrown exception; otherwise the holder is
 * returned.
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
import com.teldevel.view.FontTextView;

public final class ItemCommentSubMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  @NonNull
  public final FontTextView commentUserName;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final FontTextView likeNum;

  /**
   * This is the root itself, assigned in bind without a search, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final FontTextView tvArticle;

  private ItemCommentSubMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView commentContent, @NonNull FontTextView commentUserName,
      @NonNull ImageView ivArticleIcon, @NonNull ImageView likeImg, @NonNull FontTextView likeNum,
      @NonNull RelativeLayout rlContentView, @NonNull FontTextView tvArticle) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentUserName = commentUserName;
    this.ivArticleIcon = ivArticleIcon;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.rlContentView = rlContentView;
    this.tvArticle = tvArticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSubMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSubMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent, which is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_comment_sub_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id naming it.
    int id;
    // id changes only just before each search, so a break leaves it naming the failed view. The
    // earliest one in this order is reported: if both like_num and tv_article are absent, the
    // message names like_num.
    missingId: {
      id = R.id.comment_content;
      FontTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      FontTextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIcon == null) {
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

      // The root is reused here, so nothing can be missing for this field, and id still holds
      // like_num's value until tv_article's id is assigned.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.tv_article;
      FontTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, even
      // after every child was found.
      return new ItemCommentSubMineBinding((RelativeLayout) rootView, commentContent,
          commentUserName, ivArticleIcon, likeImg, likeNum, rlContentView, tvArticle);
    }
    // getResourceName converts the failing id into its resource name, such as one ending in
    // id/tv_article, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

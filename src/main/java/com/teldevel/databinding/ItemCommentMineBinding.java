/*
 * Wraps the item_comment_mine layout in a holder of typed, final references: its RelativeLayout
 * root plus twenty required views. inflate builds the view tree and passes its root to bind, or a
 * caller binds an existing root directly. bind searches for each view by id in a fixed order,
 * builds the holder once all are found, and otherwise throws, naming the first missing id. One
 * field, rlContentView, is not a child at all but the root itself. The holder keeps no state
 * besides these references.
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
 * Each field is final and set once by the private constructor. bind is the only caller, so a
 * holder never has a missing view.
 */
public final class ItemCommentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is declared as a RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  @NonNull
  public final FontTextView commentPContent;

  @NonNull
  public final FontTextView commentPUserName;

  @NonNull
  public final FontTextView commentTime;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView commentUserName;

  @NonNull
  public final LinearLayout commentUserTag;

  @NonNull
  public final ImageView ivArticleIcon;

  @NonNull
  public final ImageView ivElite;

  @NonNull
  public final ImageView ivPArticleIcon;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final FontTextView likeNum;

  @NonNull
  public final ImageView likePImg;

  @NonNull
  public final FontTextView likePNum;

  @NonNull
  public final LinearLayout llSubParent;

  @NonNull
  public final RelativeLayout rlArticleClick;

  /**
   * Found under its own id, rl_article_click2, which is separate from rlArticleClick's id, so the
   * two fields always refer to different views.
   */
  @NonNull
  public final RelativeLayout rlArticleClick2;

  /**
   * bind stores the root here rather than a found child, so rlContentView and getRoot() return the
   * same object; a listener or padding set on it applies to the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final FontTextView tvArticle;

  @NonNull
  public final FontTextView tvPArticle;

  @NonNull
  public final FontTextView tvReply;

  /**
   * Arguments are assigned by position. Many of them share a type such as FontTextView or
   * ImageView, so swapping two in bind's call would still compile but would attach fields to the
   * wrong views; keep this order in step with that call.
   */
  private ItemCommentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView commentContent, @NonNull FontTextView commentPContent,
      @NonNull FontTextView commentPUserName, @NonNull FontTextView commentTime,
      @NonNull CircleImageView commentUserHeadIcon, @NonNull FontTextView commentUserName,
      @NonNull LinearLayout commentUserTag, @NonNull ImageView ivArticleIcon,
      @NonNull ImageView ivElite, @NonNull ImageView ivPArticleIcon, @NonNull ImageView likeImg,
      @NonNull FontTextView likeNum, @NonNull ImageView likePImg, @NonNull FontTextView likePNum,
      @NonNull LinearLayout llSubParent, @NonNull RelativeLayout rlArticleClick,
      @NonNull RelativeLayout rlArticleClick2, @NonNull RelativeLayout rlContentView,
      @NonNull FontTextView tvArticle, @NonNull FontTextView tvPArticle,
      @NonNull FontTextView tvReply) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentPContent = commentPContent;
    this.commentPUserName = commentPUserName;
    this.commentTime = commentTime;
    this.commentUserHeadIcon = commentUserHeadIcon;
    this.commentUserName = commentUserName;
    this.commentUserTag = commentUserTag;
    this.ivArticleIcon = ivArticleIcon;
    this.ivElite = ivElite;
    this.ivPArticleIcon = ivPArticleIcon;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
    this.likePImg = likePImg;
    this.likePNum = likePNum;
    this.llSubParent = llSubParent;
    this.rlArticleClick = rlArticleClick;
    this.rlArticleClick2 = rlArticleClick2;
    this.rlContentView = rlContentView;
    this.tvArticle = tvArticle;
    this.tvPArticle = tvPArticle;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's own root, with parent used only for layout
    // params; attaching, when requested, is done next through addView.
    View root = inflater.inflate(R.layout.item_comment_mine, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id naming it.
    int id;
    // Because id is updated just before each search, a break leaves it holding the id that failed.
    // The earliest missing view wins: with both iv_elite and tv_reply absent, only iv_elite is
    // reported.
    missingId: {
      id = R.id.comment_content;
      // A null here is the only failure this method detects; a found view is used as the declared
      // type.
      FontTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_p_content;
      FontTextView commentPContent = ViewBindings.findChildViewById(rootView, id);
      if (commentPContent == null) {
        break missingId;
      }

      id = R.id.comment_p_user_name;
      FontTextView commentPUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentPUserName == null) {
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

      id = R.id.iv_article_icon;
      ImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.id.iv_elite;
      ImageView ivElite = ViewBindings.findChildViewById(rootView, id);
      if (ivElite == null) {
        break missingId;
      }

      id = R.id.iv_p_article_icon;
      ImageView ivPArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPArticleIcon == null) {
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

      id = R.id.like_p_img;
      ImageView likePImg = ViewBindings.findChildViewById(rootView, id);
      if (likePImg == null) {
        break missingId;
      }

      id = R.id.like_p_num;
      FontTextView likePNum = ViewBindings.findChildViewById(rootView, id);
      if (likePNum == null) {
        break missingId;
      }

      id = R.id.ll_sub_parent;
      LinearLayout llSubParent = ViewBindings.findChildViewById(rootView, id);
      if (llSubParent == null) {
        break missingId;
      }

      id = R.id.rl_article_click;
      RelativeLayout rlArticleClick = ViewBindings.findChildViewById(rootView, id);
      if (rlArticleClick == null) {
        break missingId;
      }

      id = R.id.rl_article_click2;
      RelativeLayout rlArticleClick2 = ViewBindings.findChildViewById(rootView, id);
      if (rlArticleClick2 == null) {
        break missingId;
      }

      // Here there is no search and id does not change, because the root itself is reused. This
      // field can never be the one reported as missing, and id keeps rl_article_click2's value
      // until tv_article's id is set.
      RelativeLayout rlContentView = (RelativeLayout) rootView;

      id = R.id.tv_article;
      FontTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_p_article;
      FontTextView tvPArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvPArticle == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      FontTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, even if all
      // twenty children were found.
      return new ItemCommentMineBinding((RelativeLayout) rootView, commentContent, commentPContent,
          commentPUserName, commentTime, commentUserHeadIcon, commentUserName, commentUserTag,
          ivArticleIcon, ivElite, ivPArticleIcon, likeImg, likeNum, likePImg, likePNum,
          llSubParent, rlArticleClick, rlArticleClick2, rlContentView, tvArticle, tvPArticle,
          tvReply);
    }
    // getResourceName maps the stored id back to its resource name, such as one ending in
    // id/tv_reply, so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_comment_view layout to typed fields. bind looks up nineteen descendants of the
 * RelativeLayout root by id: five FontTextViews, six ImageViews, five RelativeLayouts, one
 * LinearLayout, one MEditText and a plain View. It builds the holder only when all of them exist.
 * bottowView is not looked up; it is the root itself, so it and getRoot() return the same object.
 * Both inflate overloads create the tree and pass it to bind, so a tree inflated elsewhere can be
 * bound the same way.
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
import com.teldevel.view.MEditText;

public final class BottomCommentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView and getRoot(); bind sets it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout bottowView;

  @NonNull
  public final FontTextView commentBack;

  @NonNull
  public final MEditText commentEdittext;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final FontTextView commentNum;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final ImageView detailComment;

  @NonNull
  public final ImageView detailFavorite;

  @NonNull
  public final ImageView detailLike;

  @NonNull
  public final ImageView detailShare;

  @NonNull
  public final RelativeLayout favorityLayout;

  @NonNull
  public final FontTextView favorityNum;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivSmileComment;

  @NonNull
  public final ImageView ivWritelComment;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final FontTextView likeNum;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView sendComment;

  @NonNull
  public final RelativeLayout shareLayout;

  private BottomCommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottowView, @NonNull FontTextView commentBack,
      @NonNull MEditText commentEdittext, @NonNull RelativeLayout commentLayout,
      @NonNull FontTextView commentNum, @NonNull RelativeLayout commentView,
      @NonNull ImageView detailComment, @NonNull ImageView detailFavorite,
      @NonNull ImageView detailLike, @NonNull ImageView detailShare,
      @NonNull RelativeLayout favorityLayout, @NonNull FontTextView favorityNum,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivSmileComment,
      @NonNull ImageView ivWritelComment, @NonNull RelativeLayout likeLayout,
      @NonNull FontTextView likeNum, @NonNull View line, @NonNull FontTextView sendComment,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.bottowView = bottowView;
    this.commentBack = commentBack;
    this.commentEdittext = commentEdittext;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentView = commentView;
    this.detailComment = detailComment;
    this.detailFavorite = detailFavorite;
    this.detailLike = detailLike;
    this.detailShare = detailShare;
    this.favorityLayout = favorityLayout;
    this.favorityNum = favorityNum;
    this.inputLayout = inputLayout;
    this.ivSmileComment = ivSmileComment;
    this.ivWritelComment = ivWritelComment;
    this.likeLayout = likeLayout;
    this.likeNum = likeNum;
    this.line = line;
    this.sendComment = sendComment;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent before bind runs, so if bind then throws, the view stays attached
   * to parent without any binding being returned. A null parent combined with attachToParent true
   * fails at addView with NullPointerException.
   */
  @NonNull
  public static BottomCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup. findChildViewById only searches the root's children, so the root
      // could not be found by id here.
      RelativeLayout bottowView = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, a tree missing both
      // comment_num and like_num reports only comment_num.
      id = R.id.comment_back;
      FontTextView commentBack = ViewBindings.findChildViewById(rootView, id);
      if (commentBack == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      MEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_num;
      FontTextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.comment_view;
      RelativeLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.detail_comment;
      ImageView detailComment = ViewBindings.findChildViewById(rootView, id);
      if (detailComment == null) {
        break missingId;
      }

      id = R.id.detail_favorite;
      ImageView detailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (detailFavorite == null) {
        break missingId;
      }

      id = R.id.detail_like;
      ImageView detailLike = ViewBindings.findChildViewById(rootView, id);
      if (detailLike == null) {
        break missingId;
      }

      id = R.id.detail_share;
      ImageView detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.favority_layout;
      RelativeLayout favorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorityLayout == null) {
        break missingId;
      }

      id = R.id.favority_num;
      FontTextView favorityNum = ViewBindings.findChildViewById(rootView, id);
      if (favorityNum == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_smile_comment;
      ImageView ivSmileComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSmileComment == null) {
        break missingId;
      }

      id = R.id.iv_writel_comment;
      ImageView ivWritelComment = ViewBindings.findChildViewById(rootView, id);
      if (ivWritelComment == null) {
        break missingId;
      }

      id = R.id.like_layout;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_num;
      FontTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so a view of any class with this id is accepted. The other lookups fail
      // with ClassCastException when the found view's class does not match.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.send_comment;
      FontTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, so a swap would still compile and bind the wrong view to a field.
      return new BottomCommentViewBinding((RelativeLayout) rootView, bottowView, commentBack,
          commentEdittext, commentLayout, commentNum, commentView, detailComment, detailFavorite,
          detailLike, detailShare, favorityLayout, favorityNum, inputLayout, ivSmileComment,
          ivWritelComment, likeLayout, likeNum, line, sendComment, shareLayout);
    }
    // id holds the failing lookup's id because each step assigns id before searching. bottowView
    // never assigns it, so it is never the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

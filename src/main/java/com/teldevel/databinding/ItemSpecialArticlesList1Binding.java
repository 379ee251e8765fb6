/*
 * Binds the item_special_articles_list1 layout, which has eight views under a RelativeLayout root.
 * inflate creates the tree and hands the root to bind. bind looks up seven child views one after
 * another and stops at the first one that is missing. Because the root doubles as the rlRoot
 * field, the other seven fields come from id lookups. When every lookup succeeds, the views go to
 * the private constructor in declaration order.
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

/**
 * Every public field is final and non-null once bind returns, so callers may use any of them
 * without null checks.
 */
public final class ItemSpecialArticlesList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final LinearLayout llArticles1Main;

  @NonNull
  public final LinearLayout llMediaType;

  /**
   * rlRoot is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FontTextView tvMediaName;

  private ItemSpecialArticlesList1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivMediaType,
      @NonNull LinearLayout llArticles1Main, @NonNull LinearLayout llMediaType,
      @NonNull RelativeLayout rlRoot, @NonNull FontTextView tvMediaName) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.ivMediaType = ivMediaType;
    this.llArticles1Main = llArticles1Main;
    this.llMediaType = llMediaType;
    this.rlRoot = rlRoot;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialArticlesList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialArticlesList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. Attachment happens only through the
    // explicit addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_special_articles_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialArticlesList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is overwritten before each one. For example,
      // if only iv_media_type is absent, the thumbnail, title and voice views are found, the
      // fourth lookup returns null, and the exception names iv_media_type.
      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_media_type;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.ll_articles1_main;
      LinearLayout llArticles1Main = ViewBindings.findChildViewById(rootView, id);
      if (llArticles1Main == null) {
        break missingId;
      }

      id = R.id.ll_media_type;
      LinearLayout llMediaType = ViewBindings.findChildViewById(rootView, id);
      if (llMediaType == null) {
        break missingId;
      }

      // This cast sits among the lookups but needs no id, so id still holds ll_media_type. A
      // non-RelativeLayout root throws ClassCastException here, before tv_media_name is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_media_name;
      FontTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several parameters share a
      // type, so swapping two of them still compiles but binds the wrong views.
      return new ItemSpecialArticlesList1Binding((RelativeLayout) rootView, itemArticleThumb,
          itemArticleTitle, ivArticleVoice, ivMediaType, llArticles1Main, llMediaType, rlRoot,
          tvMediaName);
    }
    // The label block exits here only on a failed lookup, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

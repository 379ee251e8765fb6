/*
 * Binds an item_magezine_articlelist layout: a LinearLayout root and eight required children
 * covering a thumbnail, title and description texts, two ImageViews, a plain View, a LinearLayout
 * and a name text. The inflate overloads delegate to bind, which looks each child up by ID in
 * field order. A layout lacking any of them throws a NullPointerException naming the first absent
 * ID, so a binding that is returned always has every field set.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ItemMagezineArticlelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final FontTextView itemArticlesDescription;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivShoufei;

  @NonNull
  public final View llColumnsDivider;

  @NonNull
  public final LinearLayout llColumnsMain;

  @NonNull
  public final FontTextView tvColumnsName;

  private ItemMagezineArticlelistBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull FontTextView itemArticlesDescription, @NonNull ImageView ivArticleVoice,
      @NonNull ImageView ivShoufei, @NonNull View llColumnsDivider,
      @NonNull LinearLayout llColumnsMain, @NonNull FontTextView tvColumnsName) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemArticlesDescription = itemArticlesDescription;
    this.ivArticleVoice = ivArticleVoice;
    this.ivShoufei = ivShoufei;
    this.llColumnsDivider = llColumnsDivider;
    this.llColumnsMain = llColumnsMain;
    this.tvColumnsName = tvColumnsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagezineArticlelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating against no parent means the root's layout_ attributes produce no LayoutParams, so
    // the three-argument overload is the one to use for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagezineArticlelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The returned view is the item root, which is
    // then added by hand when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.item_magezine_articlelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagezineArticlelistBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id holds the ID whose lookup just returned null, which is what the
    // resource-name lookup after the block reports.
    missingId: {
      id = R.id.item_article_thumb;
      RadiusImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.item_articles_description;
      FontTextView itemArticlesDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlesDescription == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_shoufei;
      ImageView ivShoufei = ViewBindings.findChildViewById(rootView, id);
      if (ivShoufei == null) {
        break missingId;
      }

      id = R.id.ll_columns_divider;
      // Typed as plain View, so any widget class with this ID is accepted; only its absence fails.
      View llColumnsDivider = ViewBindings.findChildViewById(rootView, id);
      if (llColumnsDivider == null) {
        break missingId;
      }

      id = R.id.ll_columns_main;
      LinearLayout llColumnsMain = ViewBindings.findChildViewById(rootView, id);
      if (llColumnsMain == null) {
        break missingId;
      }

      id = R.id.tv_columns_name;
      FontTextView tvColumnsName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemMagezineArticlelistBinding((LinearLayout) rootView, itemArticleThumb,
          itemArticleTitle, itemArticlesDescription, ivArticleVoice, ivShoufei, llColumnsDivider,
          llColumnsMain, tvColumnsName);
    }
    // For example, with item_article_title absent the thumb lookup passes, the title lookup
    // breaks, and the message names item_article_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

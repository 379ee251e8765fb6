/*
 * Binds the item_evening_pager layout: a LinearLayout root holding three FontTextViews and a
 * CustomRoundImageView for an article, plus two ImageViews. inflate produces the tree, and bind
 * resolves the six children in a fixed order. It stops at the first missing one with a
 * NullPointerException that names its resource. The root itself is exposed both by getRoot and by
 * the rlRoot field.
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
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemEveningPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView itemArticleDesc;

  @NonNull
  public final FontTextView itemArticleSource;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the same LinearLayout that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemEveningPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView itemArticleDesc, @NonNull FontTextView itemArticleSource,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivFav, @NonNull ImageView ivShare, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemArticleDesc = itemArticleDesc;
    this.itemArticleSource = itemArticleSource;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivFav = ivFav;
    this.ivShare = ivShare;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveningPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveningPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root, not parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_evening_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveningPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order desc, source, thumb, title, fav, share, and id is updated before
    // each one. So the error reports the first missing view in that order: a layout lacking both
    // item_article_thumb and iv_share reports item_article_thumb.
    missingId: {
      id = R.id.item_article_desc;
      FontTextView itemArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleDesc == null) {
        break missingId;
      }

      id = R.id.item_article_source;
      FontTextView itemArticleSource = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleSource == null) {
        break missingId;
      }

      id = R.id.item_article_thumb;
      CustomRoundImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById only searches the root's
      // children. This runs after all six lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemEveningPagerBinding((LinearLayout) rootView, itemArticleDesc, itemArticleSource,
          itemArticleThumb, itemArticleTitle, ivFav, ivShare, rlRoot);
    }
    // Converts the int ID held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

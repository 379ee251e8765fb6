/*
 * Wraps an inflated item_articles_special_new_item layout and holds three required descendant
 * views plus the root. Either inflate overload produces the view tree and hands it to bind. bind
 * looks up the three children in order and builds the binding if all exist; otherwise it throws
 * with the resource name of the first missing id. rlRoot is the root itself, cast to LinearLayout,
 * so it is the same object that getRoot returns.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.donkingliang.labels.LabelsView;

public final class ItemArticlesSpecialNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView itemArticleTags;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemArticlesSpecialNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView itemArticleTags, @NonNull CustomRoundImageView itemArticleThumb,
      @NonNull FontTextView itemArticleTitle, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.itemArticleTags = itemArticleTags;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSpecialNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; the caller attaches it later, and no layout params are
    // derived from the root's XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSpecialNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is the layout's own root view. Passing true would
    // return parent, so attaching is done manually below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_special_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSpecialNewItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first failing lookup ends the block. If item_article_tags and item_article_title are
      // both missing, only item_article_tags is reported.
      id = R.id.item_article_tags;
      LabelsView itemArticleTags = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTags == null) {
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

      // The root is reused as rlRoot rather than looked up, since the child searches never return
      // the root itself. This cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemArticlesSpecialNewItemBinding((LinearLayout) rootView, itemArticleTags,
          itemArticleThumb, itemArticleTitle, rlRoot);
    }
    // Converts the saved numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

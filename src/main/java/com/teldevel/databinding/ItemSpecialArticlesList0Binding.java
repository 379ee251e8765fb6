/*
 * Binds the item_special_articles_list0 layout, a thumbnail and a title under a LinearLayout root.
 * inflate creates the view tree and passes its root to bind. bind finds the two child views by id
 * and stores the root twice: as the private root returned by getRoot and as the public rlRoot
 * field. A missing child aborts binding with a NullPointerException that names the missing id.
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
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

/**
 * rlRoot and rootView always hold the same LinearLayout object, because bind takes both from the
 * single rootView argument.
 */
public final class ItemSpecialArticlesList0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemSpecialArticlesList0Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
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
  public static ItemSpecialArticlesList0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialArticlesList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_articles_list0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialArticlesList0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_article_thumb;
      // The thumbnail is looked up first, so if both children are missing the exception names
      // item_article_thumb.
      RadiusImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root itself; the cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemSpecialArticlesList0Binding((LinearLayout) rootView, itemArticleThumb,
          itemArticleTitle, rlRoot);
    }
    // getResourceName turns the failed numeric id back into its package:type/name form, which
    // makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

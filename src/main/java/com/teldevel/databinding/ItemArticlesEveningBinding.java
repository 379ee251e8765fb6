/*
 * Holds typed references to the item_articles_evening layout: a divider, a rounded thumbnail, a
 * RelativeLayout rlRoot and two FontTextView views for day and month, all found under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the five ids in order
 * and builds the instance only if each one is present. The first absent id is reported through a
 * NullPointerException.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemArticlesEveningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FontTextView tvDateDay;

  @NonNull
  public final FontTextView tvDateMonth;

  private ItemArticlesEveningBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLine, @NonNull CustomRoundImageView itemArticleThumb,
      @NonNull RelativeLayout rlRoot, @NonNull FontTextView tvDateDay,
      @NonNull FontTextView tvDateMonth) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.itemArticleThumb = itemArticleThumb;
    this.rlRoot = rlRoot;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesEveningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not the parent. The parent, if given, is
    // used only for LayoutParams and, when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.item_articles_evening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesEveningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.item_article_thumb;
      CustomRoundImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      // Unlike in the other layouts, rl_root here is a separate descendant, so it is looked up;
      // both it and the root are RelativeLayout, but they are different views.
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      FontTextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      FontTextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new ItemArticlesEveningBinding((RelativeLayout) rootView, dividerLine,
          itemArticleThumb, rlRoot, tvDateDay, tvDateMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds topnews_invest_daily_item, a RelativeLayout with a FontTextView title and an ImageView.
 * inflate creates the layout and bind finds item_title and iv_point by ID. bind then stores the
 * root a second time as rlRoot. A missing child raises a NullPointerException whose text carries
 * that child's resource name.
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

public final class TopnewsInvestDailyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemTitle;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Refers to the very same view as rootView; no separate ID is looked up for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private TopnewsInvestDailyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView itemTitle, @NonNull ImageView ivPoint, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.ivPoint = ivPoint;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopnewsInvestDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopnewsInvestDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topnews_invest_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopnewsInvestDailyItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when both children are absent the error names
    // item_title, the first one checked.
    int id;
    missingId: {
      id = R.id.item_title;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // A cast of the root, so it never triggers the missing-view path but would throw
      // ClassCastException if the root were not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new TopnewsInvestDailyItemBinding((RelativeLayout) rootView, itemTitle, ivPoint, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

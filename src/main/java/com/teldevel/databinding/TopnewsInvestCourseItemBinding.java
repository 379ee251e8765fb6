/*
 * Binds topnews_invest_course_item, a RelativeLayout with a rounded image and two FontTextViews
 * for learn count and price. inflate builds the layout and bind finds those three children by ID
 * in order. bind then reuses the root as rlRoot and builds the binding. The first missing child
 * stops the lookups and surfaces as a NullPointerException naming it.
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

public final class TopnewsInvestCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView itemImage;

  @NonNull
  public final FontTextView itemLearnCount;

  @NonNull
  public final FontTextView itemPrice;

  /**
   * The same RelativeLayout as rootView and getRoot(), kept under a second field name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private TopnewsInvestCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView itemImage, @NonNull FontTextView itemLearnCount,
      @NonNull FontTextView itemPrice, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLearnCount = itemLearnCount;
    this.itemPrice = itemPrice;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopnewsInvestCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopnewsInvestCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot false keeps the inflated view
    // as the return value. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.topnews_invest_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopnewsInvestCourseItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup under way. If item_learn_count is absent, the block breaks with
    // id still R.id.item_learn_count, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.item_image;
      CustomRoundImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_learn_count;
      FontTextView itemLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnCount == null) {
        break missingId;
      }

      id = R.id.item_price;
      FontTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // Taken from the non-null root by cast, not by lookup, so it cannot be the reported missing
      // view, and id is untouched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new TopnewsInvestCourseItemBinding((RelativeLayout) rootView, itemImage, itemLearnCount, itemPrice, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_article_touzi_nav layout: top and bottom divider views and a
 * RecyclerView found under a LinearLayout root, with the root itself also exposed as llRoot. bind
 * checks the two dividers, takes the root by cast, then checks the RecyclerView, and only then
 * calls the private constructor. A missing id ends in a NullPointerException that names it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

public final class ItemArticleTouziNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerview;

  private ItemArticleTouziNavBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLineBottom, @NonNull View dividerLineTop, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.dividerLineBottom = dividerLineBottom;
    this.dividerLineTop = dividerLineTop;
    this.llRoot = llRoot;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTouziNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTouziNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated layout; with attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_touzi_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTouziNavBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.divider_line_bottom;
      View dividerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineBottom == null) {
        break missingId;
      }

      id = R.id.divider_line_top;
      View dividerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTop == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root. A root that is not a LinearLayout throws
      // ClassCastException here, before the RecyclerView is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ItemArticleTouziNavBinding((LinearLayout) rootView, dividerLineBottom,
          dividerLineTop, llRoot, recyclerview);
    }
    // Only the first absent id is reported; for example, with both dividers missing, the message
    // names divider_line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

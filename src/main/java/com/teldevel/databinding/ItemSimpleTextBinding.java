/*
 * Binds the item_simple_text layout to typed view references. inflate builds the view tree from
 * the layout resource and can add it to a parent. It then hands the root to bind, which finds the
 * ImageView and the FontTextView by id and wraps them with the root in a new instance. Code that
 * already holds an inflated root can call bind directly and skip inflation.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and bind passes only
 * non-null views.
 */
public final class ItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final FontTextView tvTitle;

  private ItemSimpleTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the
    // addView below does the attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point;
      // ViewBindings.findChildViewById searches the root's descendants. The first null result
      // breaks out of the block, so later lookups never run.
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemSimpleTextBinding((RelativeLayout) rootView, ivPoint, tvTitle);
    }
    // Only this path reads id, and it then holds the id of the first lookup that failed. The
    // exception message names that resource, for example "com.teldevel:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

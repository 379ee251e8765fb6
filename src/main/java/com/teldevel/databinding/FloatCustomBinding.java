/*
 * Builds typed references to the views in the float_custom layout: a RelativeLayout root holding
 * an ImageView and two FontTextView views. The public rlFloat field is the root itself, so it
 * needs no lookup and equals what getRoot returns. The inflate overloads end in bind, which checks
 * the three children in order and builds the binding only when all are present.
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

public final class FloatCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final FontTextView tvFloatNumLeft;

  @NonNull
  public final FontTextView tvFloatNumRight;

  private FloatCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFloat,
      @NonNull RelativeLayout rlFloat, @NonNull FontTextView tvFloatNumLeft,
      @NonNull FontTextView tvFloatNumRight) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.rlFloat = rlFloat;
    this.tvFloatNumLeft = tvFloatNumLeft;
    this.tvFloatNumRight = tvFloatNumRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the addView below attaches when requested. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.float_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run image first, then left, then right. If iv_float is missing, the exception
      // names it and the two text views are not checked.
      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      // rlFloat is the root cast to RelativeLayout, not a found child, so it never triggers a
      // break. A root of the wrong type throws ClassCastException here, after iv_float has already
      // been found.
      RelativeLayout rlFloat = (RelativeLayout) rootView;

      id = R.id.tv_float_num_left;
      FontTextView tvFloatNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_float_num_right;
      // When only tv_float_num_right is absent, id holds that ID at the break, and the message
      // names it.
      FontTextView tvFloatNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatNumRight == null) {
        break missingId;
      }

      return new FloatCustomBinding((RelativeLayout) rootView, ivFloat, rlFloat, tvFloatNumLeft,
          tvFloatNumRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

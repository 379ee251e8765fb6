/*
 * Wraps one inflated item_living_comment layout, keeping its ConstraintLayout root and three
 * required child views in final fields. Both inflate overloads end in bind, which is the only
 * place views are looked up and checked. A layout without any of the three IDs fails at once with
 * a NullPointerException naming that ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class ItemLivingCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView livingContent;

  @NonNull
  public final CircleImageView livingIcon;

  @NonNull
  public final FontTextView livingName;

  private ItemLivingCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView livingContent, @NonNull CircleImageView livingIcon,
      @NonNull FontTextView livingName) {
    this.rootView = rootView;
    this.livingContent = livingContent;
    this.livingIcon = livingIcon;
    this.livingName = livingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, while a non-null
    // parent still supplies LayoutParams. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_living_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id on the view that was not
    // found. The first missing view is reported, in the order content, icon, name.
    missingId: {
      id = R.id.living_content;
      FontTextView livingContent = ViewBindings.findChildViewById(rootView, id);
      if (livingContent == null) {
        break missingId;
      }

      id = R.id.living_icon;
      CircleImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.living_name;
      FontTextView livingName = ViewBindings.findChildViewById(rootView, id);
      if (livingName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLivingCommentBinding((ConstraintLayout) rootView, livingContent, livingIcon,
          livingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

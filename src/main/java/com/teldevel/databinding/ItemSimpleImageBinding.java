/*
 * Binds the item_simple_image layout: a RelativeLayout root holding a rounded background image, a
 * title and two plain views v1 and v2. Inflate builds the tree and bind looks up all four children
 * in order, then builds the binding. Any child not found ends binding with a NullPointerException
 * that names its id.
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

public final class ItemSimpleImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView ivBkg;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemSimpleImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView ivBkg, @NonNull FontTextView tvTitle, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.ivBkg = ivBkg;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation alone never adds the view to parent. The addView call is
    // the only attach path, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bkg;
      CustomRoundImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivBkg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v1 and v2 are typed as View, so any widget carrying these ids satisfies the lookup. Only
      // their presence is checked.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all four children are found, so a wrongly typed
      // root is reported only once every id is present.
      return new ItemSimpleImageBinding((RelativeLayout) rootView, ivBkg, tvTitle, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_selection_year layout, a ConstraintLayout whose only looked-up child is the
 * iv_img image. Bind finds that image and then stores the root twice: once privately for getRoot
 * and once in the public rootView field. A missing iv_img makes bind throw a NullPointerException
 * naming that id.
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

import library.widget.RadiusImageView;

public final class ItemSelectionYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RadiusImageView ivImg;

  /**
   * This public field is the same ConstraintLayout that getRoot returns. The private field is
   * named rootLayout so that this one can keep the name rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemSelectionYearBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RadiusImageView ivImg, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelectionYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rootView1 is only the root cast again. It becomes the public rootView field and is the
      // same object as the first constructor argument.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ItemSelectionYearBinding((ConstraintLayout) rootView, ivImg, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds typed references to the views in the drag_item layout: a RelativeLayout root, an
 * ImageView and a FontTextView. Its root field points to the same object as the private rootView,
 * so getRoot and root return one view. bind finds the two children and returns a binding only when
 * both exist.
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

public final class DragItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FontTextView tvName;

  private DragItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOperation,
      @NonNull RelativeLayout root, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching when asked.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The image is looked up first. If it is missing, the search stops and tv_name is never
      // checked.
      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up and never causes a
      // missing-ID break. id still holds iv_operation at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as the public root field, so both refer to
      // the same RelativeLayout.
      return new DragItemBinding((RelativeLayout) rootView, ivOperation, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

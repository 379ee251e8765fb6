/*
 * Binds the item_service_contact layout: a LinearLayout root holding an icon and a contact text.
 * Inflate builds the tree and bind collects iv_service and tv_service_contact. The root is also
 * exposed as llRoot. A binding is returned only when both lookups succeed; otherwise a
 * NullPointerException names the absent id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontTextView tvServiceContact;

  private ItemServiceContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull LinearLayout llRoot, @NonNull FontTextView tvServiceContact) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.llRoot = llRoot;
    this.tvServiceContact = tvServiceContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes the layout params, but the inflater never attaches the view.
    // addView does that below, and it dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // llRoot is the root view, not a looked-up child, so it adds no id check. The cast runs
      // between the two lookups, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_service_contact;
      FontTextView tvServiceContact = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContact == null) {
        break missingId;
      }

      return new ItemServiceContactBinding((LinearLayout) rootView, ivService, llRoot,
          tvServiceContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

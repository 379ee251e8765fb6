/*
 * Wraps the item_err_url layout: a RelativeLayout root with two FontTextViews, idx and txt.
 * inflate creates the views and passes the root to bind. bind finds idx, then txt, and throws
 * NullPointerException naming whichever is missing first.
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
import com.teldevel.view.FontTextView;

public final class ItemErrUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView idx;

  @NonNull
  public final FontTextView txt;

  private ItemErrUrlBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView idx,
      @NonNull FontTextView txt) {
    this.rootView = rootView;
    this.idx = idx;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root that bind expects.
    // Attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_err_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrUrlBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched when the block is left. So if idx is missing, the
    // error names idx and txt is never looked up.
    missingId: {
      id = R.id.idx;
      FontTextView idx = ViewBindings.findChildViewById(rootView, id);
      if (idx == null) {
        break missingId;
      }

      id = R.id.txt;
      FontTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemErrUrlBinding((RelativeLayout) rootView, idx, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

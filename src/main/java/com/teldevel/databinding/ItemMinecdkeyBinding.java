/*
 * Holds typed references to the two text views of the item_minecdkey layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. Both routes end in bind, which looks up each child by ID. It builds the
 * object only when both are found and otherwise throws with the name of the missing ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemMinecdkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvActivityState;

  @NonNull
  public final FontTextView tvCode;

  private ItemMinecdkeyBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvActivityState, @NonNull FontTextView tvCode) {
    this.rootView = rootView;
    this.tvActivityState = tvActivityState;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinecdkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinecdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params that
    // fit the parent without adding the view. Adding happens in the next step, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.item_minecdkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinecdkeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_activity_state;
      FontTextView tvActivityState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityState == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ItemMinecdkeyBinding((LinearLayout) rootView, tvActivityState, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

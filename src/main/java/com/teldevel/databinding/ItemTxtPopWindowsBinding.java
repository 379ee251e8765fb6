/*
 * Binds a popup list item layout to its root LinearLayout and two FontTextView children. inflate
 * builds item_txt_pop_windows and calls bind. bind finds tv_line and then tv_name_item by id and
 * passes them to the private constructor.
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

public final class ItemTxtPopWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvNameItem;

  private ItemTxtPopWindowsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvLine,
      @NonNull FontTextView tvNameItem) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvNameItem = tvNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtPopWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtPopWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_txt_pop_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtPopWindowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // tv_line is checked first, so if both views are absent the error names tv_line.
    missingId: {
      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name_item;
      FontTextView tvNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItem == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new ItemTxtPopWindowsBinding((LinearLayout) rootView, tvLine, tvNameItem);
    }
    // getResourceName turns the int id into a name such as package:id/tv_name_item for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the uc_item_view layout, a RelativeLayout root holding an ImageView and a
 * FontTextView, so callers reach them as typed fields instead of repeated lookups. Either inflate
 * overload builds the layout and then hands the new root to bind, which resolves each child once
 * and fails fast if one is absent.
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

public final class UcItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the given view to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ucIv;

  @NonNull
  public final FontTextView ucTxt;

  private UcItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ucIv,
      @NonNull FontTextView ucTxt) {
    this.rootView = rootView;
    this.ucIv = ucIv;
    this.ucTxt = ucTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater only uses parent to build the root's layout params;
    // attaching happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uc_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcItemViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.uc_iv;
      ImageView ucIv = ViewBindings.findChildViewById(rootView, id);
      if (ucIv == null) {
        break missingId;
      }

      id = R.id.uc_txt;
      FontTextView ucTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucTxt == null) {
        break missingId;
      }

      return new UcItemViewBinding((RelativeLayout) rootView, ucIv, ucTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cancel_account_dialog layout: a RelativeLayout root with four FontTextViews, a
 * RadiusImageView, two plain Views, a LinearLayout and a nested RelativeLayout. The inflate
 * overloads create the tree and delegate to bind. bind resolves the nine children one by one in
 * alphabetical order of their ids and returns a binding only when all nine exist. Any absent child
 * ends binding with a NullPointerException naming it, so callers can read every public field
 * without null checks.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class CancelAccountDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final RadiusImageView dialogBkg;

  @NonNull
  public final FontTextView iknow;

  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RelativeLayout up;

  private CancelAccountDialogBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cancel,
      @NonNull FontTextView content, @NonNull RadiusImageView dialogBkg,
      @NonNull FontTextView iknow, @NonNull View lineH, @NonNull View lineV,
      @NonNull LinearLayout llBottom, @NonNull FontTextView title,
      @NonNull RelativeLayout up) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.dialogBkg = dialogBkg;
    this.iknow = iknow;
    this.lineH = lineH;
    this.lineV = lineV;
    this.llBottom = llBottom;
    this.title = title;
    this.up = up;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout attributes, and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is done by hand below so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.cancel_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each one overwrites id before searching, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_bkg;
      RadiusImageView dialogBkg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBkg == null) {
        break missingId;
      }

      id = R.id.iknow;
      FontTextView iknow = ViewBindings.findChildViewById(rootView, id);
      if (iknow == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all nine lookups succeeded.
      return new CancelAccountDialogBinding((RelativeLayout) rootView, cancel, content, dialogBkg,
          iknow, lineH, lineV, llBottom, title, up);
    }
    // For example, a layout lacking line_v fails after cancel through line_h were found, and the
    // message ends with the resource name of line_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

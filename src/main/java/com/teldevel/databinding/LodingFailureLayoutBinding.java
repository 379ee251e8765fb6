/*
 * Binds the loding_failure_layout resource. Its RelativeLayout root is exposed both as the root
 * and as loadFailureLayout, together with a text view and an image view found by id. Callers
 * inflate the layout, optionally attaching it to a parent, or bind an existing view. bind throws
 * NullPointerException naming the first required id it cannot find.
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

public final class LodingFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout loadFailureLayout;

  @NonNull
  public final FontTextView loadText;

  @NonNull
  public final ImageView logoIv;

  private LodingFailureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadFailureLayout, @NonNull FontTextView loadText,
      @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.loadFailureLayout = loadFailureLayout;
    this.loadText = loadText;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LodingFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LodingFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only lends layout params. addView attaches the
    // view afterwards and throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.loding_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LodingFailureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException before any missing child could be reported.
      RelativeLayout loadFailureLayout = (RelativeLayout) rootView;

      id = R.id.load_text;
      // Lookup order decides which id is reported. If both load_text and logo_iv are missing, the
      // message names load_text.
      FontTextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      return new LodingFailureLayoutBinding((RelativeLayout) rootView, loadFailureLayout, loadText,
          logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

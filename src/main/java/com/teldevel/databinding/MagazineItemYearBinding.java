/*
 * Binds the magazine_item_year layout: a LinearLayout root holding one required FontTextView,
 * tv_year. inflate creates the layout, optionally adds it to a parent, and delegates to bind. bind
 * looks up tv_year and throws NullPointerException with its resource name if the lookup fails.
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

public final class MagazineItemYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the tv_year lookup; it is never null in a constructed
   * binding.
   */
  @NonNull
  public final FontTextView tvYear;

  private MagazineItemYearBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.magazine_item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineItemYearBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the error path, where id is still R.id.tv_year and becomes the
    // reported name.
    missingId: {
      id = R.id.tv_year;
      FontTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tv_year is found; a root of another type
      // throws ClassCastException here.
      return new MagazineItemYearBinding((LinearLayout) rootView, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

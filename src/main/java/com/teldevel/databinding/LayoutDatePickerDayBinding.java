/*
 * Wraps an inflated layout_date_picker_day view tree and exposes its two text views as final
 * fields, so callers can reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an existing root view
 * straight to bind. bind resolves every child before it constructs the object, so a returned
 * binding never holds a null field.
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
import com.teldevel.view.FontTextView;

public final class LayoutDatePickerDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCheckInCheckOut;

  @NonNull
  public final FontTextView tvDay;

  private LayoutDatePickerDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvCheckInCheckOut, @NonNull FontTextView tvDay) {
    this.rootView = rootView;
    this.tvCheckInCheckOut = tvCheckInCheckOut;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and attaching is done separately
    // below; with attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_date_picker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the first
    // missing view. For example, if tv_day is absent, the exception message ends with that entry's
    // full resource name.
    missingId: {
      id = R.id.tv_check_in_check_out;
      FontTextView tvCheckInCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_day;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutDatePickerDayBinding((ConstraintLayout) rootView, tvCheckInCheckOut, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the m_date_picker_month_item layout: a ConstraintLayout root with one required
 * FontTextView, tv_month. Callers inflate the layout, with or without attaching it to a parent, or
 * bind an existing root. bind throws NullPointerException naming tv_month when that view is not
 * found.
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

public final class MDatePickerMonthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind guarantees it is set before the object exists.
   */
  @NonNull
  public final FontTextView tvMonth;

  private MDatePickerMonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDatePickerMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDatePickerMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attachToRoot is false. The optional attach is
    // a separate addView call, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.m_date_picker_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDatePickerMonthItemBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves this block and skips the constructor. The id
    // variable still holds R.id.tv_month for the message below.
    missingId: {
      id = R.id.tv_month;
      FontTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the child lookup, so a missing tv_month is
      // reported first even when the root has the wrong type.
      return new MDatePickerMonthItemBinding((ConstraintLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

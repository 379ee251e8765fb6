/*
 * Binds the layout_date_picker_view layout: a ConstraintLayout root holding two LinearLayouts, a
 * NoAnimRecyclerView and two FontTextView controls. The inflate overloads inflate the resource,
 * optionally add it to a parent, and then call bind. bind checks five ids in a fixed order and
 * returns a binding only when all of them are found. A binding is a plain holder of final
 * references, with no state beyond the views it was built from.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;

public final class LayoutDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final NoAnimRecyclerView recyclerView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvOk;

  private LayoutDatePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llWeek,
      @NonNull NoAnimRecyclerView recyclerView, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvOk) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params; the explicit addView below does
    // the attaching and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_bottom, ll_week, recyclerView, tv_cancel, tv_ok, and the first
    // miss stops the search. If both ll_week and tv_ok are missing, only ll_week is reported.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoAnimRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      FontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new LayoutDatePickerViewBinding((ConstraintLayout) rootView, llBottom, llWeek,
          recyclerView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the m_date_picker_day_item layout: a ConstraintLayout root with a single required
 * FontTextView, tv_day. inflate creates the view, optionally adds it to a parent, and passes the
 * root to bind. bind finds tv_day or throws NullPointerException naming it.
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

public final class MDatePickerDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, never null once bind returns.
   */
  @NonNull
  public final FontTextView tvDay;

  private MDatePickerDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDatePickerDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDatePickerDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params. Attaching is left to
    // addView, which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.m_date_picker_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDatePickerDayItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single exit, and the error path runs only when
    // tv_day is absent.
    missingId: {
      id = R.id.tv_day;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root cast follows the lookup. A non-ConstraintLayout root that does contain tv_day
      // fails with ClassCastException, not with the missing-view message.
      return new MDatePickerDayItemBinding((ConstraintLayout) rootView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the m_date_picker layout, a ConstraintLayout root holding three NoAnimRecyclerView grids,
 * three ConstraintLayout containers, previous and next images, a week row with seven week text
 * views, and hint, month and year labels. inflate builds the view tree and hands its root to bind.
 * bind resolves all nineteen children by id in a fixed order and stops at the first one missing.
 * The binding only holds references, so binding the same tree twice gives two objects pointing at
 * the same views.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;

public final class MDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three grids are looked up independently of rlDay, rlMonth and rlYear. Nothing here checks
   * which container holds which grid.
   */
  @NonNull
  public final NoAnimRecyclerView gridDay;

  @NonNull
  public final NoAnimRecyclerView gridMonth;

  @NonNull
  public final NoAnimRecyclerView gridYear;

  /**
   * ivNext and ivPre are plain ImageViews; no listener is set on them here, so any click handling
   * belongs to the code that uses the binding.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  /**
   * llWeek is a lookup of its own, separate from the seven tvWeek views. All eight must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout llWeek;

  /**
   * Typed as ConstraintLayout. If the layout gives rl_day, rl_month or rl_year another view type,
   * bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout rlDay;

  @NonNull
  public final ConstraintLayout rlMonth;

  @NonNull
  public final ConstraintLayout rlYear;

  @NonNull
  public final FontTextView tvHint;

  @NonNull
  public final FontTextView tvMonth;

  /**
   * tvWeek1 to tvWeek7 are bound from tv_week_1 to tv_week_7 in that numeric order, one field per
   * id.
   */
  @NonNull
  public final FontTextView tvWeek1;

  @NonNull
  public final FontTextView tvWeek2;

  @NonNull
  public final FontTextView tvWeek3;

  @NonNull
  public final FontTextView tvWeek4;

  @NonNull
  public final FontTextView tvWeek5;

  @NonNull
  public final FontTextView tvWeek6;

  @NonNull
  public final FontTextView tvWeek7;

  @NonNull
  public final FontTextView tvYear;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can be null.
   */
  private MDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoAnimRecyclerView gridDay, @NonNull NoAnimRecyclerView gridMonth,
      @NonNull NoAnimRecyclerView gridYear, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull LinearLayout llWeek, @NonNull ConstraintLayout rlDay,
      @NonNull ConstraintLayout rlMonth, @NonNull ConstraintLayout rlYear,
      @NonNull FontTextView tvHint, @NonNull FontTextView tvMonth, @NonNull FontTextView tvWeek1,
      @NonNull FontTextView tvWeek2, @NonNull FontTextView tvWeek3, @NonNull FontTextView tvWeek4,
      @NonNull FontTextView tvWeek5, @NonNull FontTextView tvWeek6, @NonNull FontTextView tvWeek7,
      @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.gridDay = gridDay;
    this.gridMonth = gridMonth;
    this.gridYear = gridYear;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llWeek = llWeek;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.tvHint = tvHint;
    this.tvMonth = tvMonth;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvYear = tvYear;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is done by addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.m_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDatePickerBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so the error path can name the view that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. For example, if both grid_day and
      // tv_year are missing, only grid_day is reported.
      id = R.id.grid_day;
      NoAnimRecyclerView gridDay = ViewBindings.findChildViewById(rootView, id);
      if (gridDay == null) {
        break missingId;
      }

      id = R.id.grid_month;
      NoAnimRecyclerView gridMonth = ViewBindings.findChildViewById(rootView, id);
      if (gridMonth == null) {
        break missingId;
      }

      id = R.id.grid_year;
      NoAnimRecyclerView gridYear = ViewBindings.findChildViewById(rootView, id);
      if (gridYear == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rl_day;
      ConstraintLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_month;
      ConstraintLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_year;
      ConstraintLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_month;
      FontTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Each week label is checked on its own, so a single missing tv_week_n reports exactly that
      // id.
      id = R.id.tv_week_1;
      FontTextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      FontTextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      FontTextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      FontTextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      FontTextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      FontTextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      FontTextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children are found. A missing child is therefore
      // reported before a root of the wrong type could raise ClassCastException.
      return new MDatePickerBinding((ConstraintLayout) rootView, gridDay, gridMonth, gridYear,
          ivNext, ivPre, llWeek, rlDay, rlMonth, rlYear, tvHint, tvMonth, tvWeek1, tvWeek2, tvWeek3,
          tvWeek4, tvWeek5, tvWeek6, tvWeek7, tvYear);
    }
    // Reports the last id assigned above, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

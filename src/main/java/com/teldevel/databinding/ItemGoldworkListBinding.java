/*
 * Holds the views of one gold-work list row: an icon, a name text, a credit-number text, three
 * line texts and two "see" views. inflate creates the row from R.layout.item_goldwork_list and
 * delegates to bind. bind checks each required id in a fixed order and either returns the
 * populated holder or throws for the first missing one. The root RelativeLayout is reachable both
 * through getRoot and through layoutContent.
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

public final class ItemGoldworkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageView found by R.id.iv_see; it is the first id checked, so a missing iv_see is reported
   * before any other absent view.
   */
  @NonNull
  public final ImageView ivSee;

  /**
   * The root cast rather than looked up, so it always equals getRoot's result.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FontTextView tvCreditnum;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvLineT;

  @NonNull
  public final FontTextView tvLineV;

  @NonNull
  public final ImageView workListIcon;

  @NonNull
  public final FontTextView workListName;

  /**
   * A RelativeLayout found under R.id.work_list_see, separate from the ivSee image; it is the last
   * id bind checks.
   */
  @NonNull
  public final RelativeLayout workListSee;

  private ItemGoldworkListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSee,
      @NonNull RelativeLayout layoutContent, @NonNull FontTextView tvCreditnum,
      @NonNull FontTextView tvLine, @NonNull FontTextView tvLineT, @NonNull FontTextView tvLineV,
      @NonNull ImageView workListIcon, @NonNull FontTextView workListName,
      @NonNull RelativeLayout workListSee) {
    this.rootView = rootView;
    this.ivSee = ivSee;
    this.layoutContent = layoutContent;
    this.tvCreditnum = tvCreditnum;
    this.tvLine = tvLine;
    this.tvLineT = tvLineT;
    this.tvLineV = tvLineV;
    this.workListIcon = workListIcon;
    this.workListName = workListName;
    this.workListSee = workListSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater set the row's layout params without attaching it; the addView below
    // attaches it and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goldwork_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldworkListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break from any null check leaves the missing
    // view's id in place for the message below.
    missingId: {
      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      // Cast after only iv_see has been found: a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.tv_creditnum;
      FontTextView tvCreditnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditnum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_t;
      FontTextView tvLineT = ViewBindings.findChildViewById(rootView, id);
      if (tvLineT == null) {
        break missingId;
      }

      id = R.id.tv_line_v;
      FontTextView tvLineV = ViewBindings.findChildViewById(rootView, id);
      if (tvLineV == null) {
        break missingId;
      }

      id = R.id.work_list_icon;
      ImageView workListIcon = ViewBindings.findChildViewById(rootView, id);
      if (workListIcon == null) {
        break missingId;
      }

      id = R.id.work_list_name;
      FontTextView workListName = ViewBindings.findChildViewById(rootView, id);
      if (workListName == null) {
        break missingId;
      }

      id = R.id.work_list_see;
      RelativeLayout workListSee = ViewBindings.findChildViewById(rootView, id);
      if (workListSee == null) {
        break missingId;
      }

      // The cast root is passed twice, as the private root and as layoutContent, so both fields
      // refer to one view.
      return new ItemGoldworkListBinding((RelativeLayout) rootView, ivSee, layoutContent,
          tvCreditnum, tvLine, tvLineT, tvLineV, workListIcon, workListName, workListSee);
    }
    // Example: if tv_line_t is the first absent id, the break leaves id at R.id.tv_line_t, and
    // getResourceName gives its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

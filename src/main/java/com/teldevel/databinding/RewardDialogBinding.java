/*
 * Binds the reward_dialog layout: an amount entry field, a divider, a price row, a close icon and
 * three text labels. Callers obtain it through either inflate, which attaches only on request, or
 * through bind on an existing tree. bind resolves seven children in order and fails on the first
 * missing id. The root RelativeLayout is kept privately and returned by getRoot.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class RewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontEditText editPrice;

  /**
   * A plain View, so any widget type with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView rewardClose;

  @NonNull
  public final FontTextView rewardExplain;

  @NonNull
  public final FontTextView rewardNext;

  @NonNull
  public final FontTextView rewardText;

  private RewardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FontEditText editPrice, @NonNull View line, @NonNull LinearLayout llPrice,
      @NonNull ImageView rewardClose, @NonNull FontTextView rewardExplain,
      @NonNull FontTextView rewardNext, @NonNull FontTextView rewardText) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.line = line;
    this.llPrice = llPrice;
    this.rewardClose = rewardClose;
    this.rewardExplain = rewardExplain;
    this.rewardNext = rewardNext;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attachment, if
    // requested, is done explicitly next. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the first
    // absent view. The order is edit_price, line, ll_price, reward_close, reward_explain,
    // reward_next, reward_text. If both line and reward_text are missing, the error names line.
    missingId: {
      id = R.id.edit_price;
      FontEditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // The cast is implied by the assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.reward_close;
      ImageView rewardClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardClose == null) {
        break missingId;
      }

      id = R.id.reward_explain;
      FontTextView rewardExplain = ViewBindings.findChildViewById(rootView, id);
      if (rewardExplain == null) {
        break missingId;
      }

      id = R.id.reward_next;
      FontTextView rewardNext = ViewBindings.findChildViewById(rootView, id);
      if (rewardNext == null) {
        break missingId;
      }

      id = R.id.reward_text;
      FontTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RewardDialogBinding((RelativeLayout) rootView, editPrice, line, llPrice,
          rewardClose, rewardExplain, rewardNext, rewardText);
    }
    // Builds the exception text from the package:id/name form of the failed id, e.g. ending in
    // :id/reward_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_goldcoin layout, whose root is a ScrollView, to typed final
 * fields so callers can reach each required view without their own lookups. A caller gets an
 * instance from inflate, which inflates the layout and passes the tree to bind, or from bind
 * directly on a tree that is already inflated. bind looks up each required child by ID and throws
 * with the name of the first one missing, so a constructed instance never holds a null view. The
 * instance keeps no other state; every field is set once in the constructor.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

public final class ActivityGoldcoinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flGoldBg;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlGoldBg;

  @NonNull
  public final RelativeLayout rlTaskList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvExchange;

  @NonNull
  public final FontTextView tvExchangeDesc;

  @NonNull
  public final FontTextView tvGoldNum;

  @NonNull
  public final FontTextView tvTask;

  @NonNull
  public final FontTextView tvTaskDesc;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the argument
   * order must match the return statement in bind.
   */
  private ActivityGoldcoinBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flGoldBg,
      @NonNull ScrollView layoutContent, @NonNull RelativeLayout rlExchange,
      @NonNull RelativeLayout rlGoldBg, @NonNull RelativeLayout rlTaskList,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvExchange,
      @NonNull FontTextView tvExchangeDesc, @NonNull FontTextView tvGoldNum,
      @NonNull FontTextView tvTask, @NonNull FontTextView tvTaskDesc) {
    this.rootView = rootView;
    this.flGoldBg = flGoldBg;
    this.layoutContent = layoutContent;
    this.rlExchange = rlExchange;
    this.rlGoldBg = rlGoldBg;
    this.rlTaskList = rlTaskList;
    this.titleBar = titleBar;
    this.tvExchange = tvExchange;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvTask = tvTask;
    this.tvTaskDesc = tvTaskDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; a non-null parent only supplies
    // layout params here, and the attaching happens below with addView.
    View root = inflater.inflate(R.layout.activity_goldcoin, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldcoinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first
    // missing view in this order, and the code after the block reports it.
    missingId: {
      id = R.id.fl_gold_bg;
      FrameLayout flGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (flGoldBg == null) {
        break missingId;
      }

      // The root maps to layoutContent through a cast rather than a lookup, because
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if
      // the root is not a ScrollView.
      ScrollView layoutContent = (ScrollView) rootView;

      id = R.id.rl_exchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.rl_gold_bg;
      RelativeLayout rlGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldBg == null) {
        break missingId;
      }

      id = R.id.rl_task_list;
      RelativeLayout rlTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      FontTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      FontTextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      FontTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_task_;
      FontTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      FontTextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      return new ActivityGoldcoinBinding((ScrollView) rootView, flGoldBg, layoutContent, rlExchange,
          rlGoldBg, rlTaskList, titleBar, tvExchange, tvExchangeDesc, tvGoldNum, tvTask,
          tvTaskDesc);
    }
    // Reached only through a break; getResourceName turns the int ID into its package-qualified
    // name for the message, for example one ending in id/tv_gold_num if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top-up history row layout to typed view references. Either inflate overload builds the
 * view tree from item_top_up_history and hands the root to bind. bind finds the five FontTextView
 * children by id and gives them, with the root RelativeLayout, to the private constructor. The
 * binding keeps only these final references and holds no other state.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView createTime;

  @NonNull
  public final FontTextView expiryDate;

  @NonNull
  public final FontTextView orderPrice;

  @NonNull
  public final FontTextView orderStatus;

  @NonNull
  public final FontTextView orderTitle;

  private ItemTopUpHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView createTime, @NonNull FontTextView expiryDate,
      @NonNull FontTextView orderPrice, @NonNull FontTextView orderStatus,
      @NonNull FontTextView orderTitle) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.expiryDate = expiryDate;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view. parent is passed only so the root gets layout
    // params that suit it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_top_up_history, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are checked in field order, so if several are missing, only the first one found absent
    // is reported.
    missingId: {
      id = R.id.create_time;
      FontTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      FontTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.order_price;
      FontTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      FontTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_title;
      FontTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemTopUpHistoryBinding((RelativeLayout) rootView, createTime, expiryDate,
          orderPrice, orderStatus, orderTitle);
    }
    // For an absent order_status, getResourceName gives a name ending in id/order_status, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one gift-list row: a background image, an exchange-code container, and the
 * code, expiry date, months, read-card and status texts. inflate builds R.layout.item_gifts_list
 * and delegates to bind. bind checks the required ids one after another and either constructs the
 * holder or throws for the first id that is absent. The root LinearLayout is exposed both through
 * getRoot and as layoutContent.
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
import com.teldevel.view.FontTextView;

public final class ItemGiftsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by R.id.exchangecodelayout among the root's descendants; it is never
   * the root itself.
   */
  @NonNull
  public final RelativeLayout exchangecodelayout;

  @NonNull
  public final ImageView ivBg;

  /**
   * The root cast to LinearLayout, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final FontTextView tvExpireDate;

  @NonNull
  public final FontTextView tvMonths;

  @NonNull
  public final FontTextView tvReadCard;

  @NonNull
  public final FontTextView tvStatus;

  private ItemGiftsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout exchangecodelayout, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutContent, @NonNull FontTextView tvCode,
      @NonNull FontTextView tvExpireDate, @NonNull FontTextView tvMonths,
      @NonNull FontTextView tvReadCard, @NonNull FontTextView tvStatus) {
    this.rootView = rootView;
    this.exchangecodelayout = exchangecodelayout;
    this.ivBg = ivBg;
    this.layoutContent = layoutContent;
    this.tvCode = tvCode;
    this.tvExpireDate = tvExpireDate;
    this.tvMonths = tvMonths;
    this.tvReadCard = tvReadCard;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below attaches the row, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from any null check leaves the name of the
    // missing view available below.
    missingId: {
      id = R.id.exchangecodelayout;
      RelativeLayout exchangecodelayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangecodelayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast after exchangecodelayout and iv_bg are found, so a root that is not a
      // LinearLayout throws ClassCastException only once those two lookups have succeeded.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_code;
      FontTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      FontTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_months;
      FontTextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_read_card;
      FontTextView tvReadCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCard == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // layoutContent and the first argument are the same view, so both fields end up holding the
      // root.
      return new ItemGiftsListBinding((LinearLayout) rootView, exchangecodelayout, ivBg,
          layoutContent, tvCode, tvExpireDate, tvMonths, tvReadCard, tvStatus);
    }
    // Example: a row layout lacking tv_months but holding every id checked before it breaks with
    // id equal to R.id.tv_months, and getResourceName turns that into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_wealth_home layout, a RelativeLayout root that also serves as rlBg, plus two
 * image views and seven FontTextView fields. The inflate overloads produce the tree and delegate
 * to bind. bind resolves each child, throws for the first one absent, and reuses the root for rlBg
 * without a lookup, so rootView and rlBg always refer to one object.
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

public final class ItemWealthHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWealth;

  /**
   * This is the same object that getRoot returns, so changes to its background or padding affect
   * the whole item.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FontTextView tvCoursenum;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvPersonnum;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleB;

  private ItemWealthHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivWealth, @NonNull RelativeLayout rlBg,
      @NonNull FontTextView tvCoursenum, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvPersonnum, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleB) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivWealth = ivWealth;
    this.rlBg = rlBg;
    this.tvCoursenum = tvCoursenum;
    this.tvDesc = tvDesc;
    this.tvPersonnum = tvPersonnum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleB = tvTitleB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutParams from the root tag are not generated. The caller's container
    // supplies them once it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does so only on request, and
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_wealth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in field order. With tv_price and tv_title both absent, the break
    // happens at tv_price, so only tv_price is named in the exception.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than by findChildViewById, which looks only at
      // the root's descendants and would not return the root itself. id is left unchanged here
      // because this step cannot fail.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_coursenum;
      FontTextView tvCoursenum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursenum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_personnum;
      FontTextView tvPersonnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is matched exactly as written, with its mixed case, so it must match the layout's
      // id spelling exactly.
      id = R.id.tv_titleB;
      FontTextView tvTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleB == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for rlBg. Both casts give the
      // same instance.
      return new ItemWealthHomeBinding((RelativeLayout) rootView, ivStatus, ivWealth, rlBg,
          tvCoursenum, tvDesc, tvPersonnum, tvPrice, tvTime, tvTitle, tvTitleB);
    }
    // id holds the last assigned lookup id, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

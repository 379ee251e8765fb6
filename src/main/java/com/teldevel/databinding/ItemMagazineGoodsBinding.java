/*
 * Binds an item_magazine_goods layout: a LinearLayout root plus eight required children, one
 * ImageView, one RelativeLayout, one LinearLayout and five FontTextViews. The inflate overloads
 * create the view tree and pass its root to bind, which resolves the children in field order. It
 * either returns a binding with every field non-null or throws for the first missing ID. The
 * binding holds only references, so callers update these views directly.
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

public final class ItemMagazineGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final RelativeLayout llSubMonth;

  @NonNull
  public final LinearLayout llSubPrice;

  @NonNull
  public final FontTextView tvHalvingLine;

  @NonNull
  public final FontTextView tvSubGift;

  @NonNull
  public final FontTextView tvSubPrice;

  @NonNull
  public final FontTextView tvSubPriceDiscount;

  @NonNull
  public final FontTextView tvSubTitle;

  private ItemMagazineGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckIcon,
      @NonNull RelativeLayout llSubMonth, @NonNull LinearLayout llSubPrice,
      @NonNull FontTextView tvHalvingLine, @NonNull FontTextView tvSubGift,
      @NonNull FontTextView tvSubPrice, @NonNull FontTextView tvSubPriceDiscount,
      @NonNull FontTextView tvSubTitle) {
    this.rootView = rootView;
    this.ivCheckIcon = ivCheckIcon;
    this.llSubMonth = llSubMonth;
    this.llSubPrice = llSubPrice;
    this.tvHalvingLine = tvHalvingLine;
    this.tvSubGift = tvSubGift;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceDiscount = tvSubPriceDiscount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagazineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived LayoutParams, so prefer the
    // three-argument form when the result goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagazineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Adding the view manually afterwards keeps the
    // returned root as the item view, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_magazine_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagazineGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is overwritten before each one. If, say, ll_sub_price
    // and tv_sub_gift were both missing, only ll_sub_price would be reported.
    missingId: {
      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.ll_sub_month;
      // The declared type decides the cast. A view with this ID that is not a RelativeLayout
      // throws ClassCastException rather than breaking out.
      RelativeLayout llSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSubMonth == null) {
        break missingId;
      }

      id = R.id.ll_sub_price;
      LinearLayout llSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_halving_line;
      FontTextView tvHalvingLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingLine == null) {
        break missingId;
      }

      id = R.id.tv_sub_gift;
      FontTextView tvSubGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGift == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      FontTextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price_discount;
      FontTextView tvSubPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires a
      // LinearLayout at the top of the layout.
      return new ItemMagazineGoodsBinding((LinearLayout) rootView, ivCheckIcon, llSubMonth,
          llSubPrice, tvHalvingLine, tvSubGift, tvSubPrice, tvSubPriceDiscount, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

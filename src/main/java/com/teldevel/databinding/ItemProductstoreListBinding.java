/*
 * Binds the item_productstore_list layout: a RelativeLayout root with two images and five text
 * views found by ID, plus layoutContent, which is the root itself. Both inflate overloads end in
 * bind. bind checks the children in a fixed order and constructs the binding only when all are
 * present, so the returned fields are never null. Otherwise it throws, naming the first missing
 * ID.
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

public final class ItemProductstoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreditimage;

  /**
   * Same object as rootView and getRoot(); it is filled by casting the root, not by an ID search.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvDuihuan;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceCredit;

  @NonNull
  public final FontTextView tvTitle;

  private ItemProductstoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCreditimage, @NonNull RelativeLayout layoutContent,
      @NonNull ImageView productImg, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDuihuan, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceCredit, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivCreditimage = ivCreditimage;
    this.layoutContent = layoutContent;
    this.productImg = productImg;
    this.tvDescription = tvDescription;
    this.tvDuihuan = tvDuihuan;
    this.tvPrice = tvPrice;
    this.tvPriceCredit = tvPriceCredit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductstoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductstoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the new root; the view joins the parent in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_productstore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductstoreListBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks to the throw with id set to the failing ID. For example, if only
    // tv_price were absent, the four earlier lookups succeed, id becomes tv_price, and the message
    // names it.
    missingId: {
      id = R.id.iv_creditimage;
      ImageView ivCreditimage = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditimage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; by then
      // iv_creditimage has already been found.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      FontTextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_credit;
      FontTextView tvPriceCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCredit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductstoreListBinding((RelativeLayout) rootView, ivCreditimage,
          layoutContent, productImg, tvDescription, tvDuihuan, tvPrice, tvPriceCredit, tvTitle);
    }
    // Runs only after a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

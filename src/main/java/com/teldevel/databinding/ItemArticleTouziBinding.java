/*
 * Holds typed references to the item_article_touzi layout. Under a LinearLayout root it finds a
 * rounded image, a RecyclerView, a RelativeLayout, three FontTextView views for date, more and
 * touzi, and two plain views v1 and v2. Both inflate overloads end in bind, which looks up each id
 * in a fixed order and builds the instance only when all are present. The root view doubles as
 * llRoot, so getRoot and llRoot return the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemArticleTouziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView ivBkg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTouzi;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemArticleTouziBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivBkg, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlDate,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvMore, @NonNull FontTextView tvTouzi,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.ivBkg = ivBkg;
    this.llRoot = llRoot;
    this.recyclerview = recyclerview;
    this.rlDate = rlDate;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvTouzi = tvTouzi;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTouziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTouziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get LayoutParams but never attaches there, since attaching
    // during inflate would return the parent. When attachment is asked for, it follows through
    // addView.
    View root = inflater.inflate(R.layout.item_article_touzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTouziBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this block with id set to the id just searched. For example, if tv_more is
    // absent, id is R.id.tv_more when the message is built below.
    missingId: {
      id = R.id.iv_bkg;
      CustomRoundImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivBkg == null) {
        break missingId;
      }

      // The root itself is llRoot, so it is taken by cast rather than searched for;
      // findChildViewById looks only below the root and would not find it.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_touzi;
      FontTextView tvTouzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTouzi == null) {
        break missingId;
      }

      // v1 and v2 are kept as plain View, so any view type with these ids satisfies the lookup.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemArticleTouziBinding((LinearLayout) rootView, ivBkg, llRoot, recyclerview,
          rlDate, tvDate, tvMore, tvTouzi, v1, v2);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

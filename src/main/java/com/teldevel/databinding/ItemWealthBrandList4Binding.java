/*
 * Gives typed access to the views of the item_wealth_brand_list4 layout: two FontTextView fields,
 * two image views, a background RelativeLayout and a line view under a RelativeLayout root. The
 * inflate overloads build the tree and pass it to bind. bind either returns a fully populated
 * binding or throws, naming the first view it could not find.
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

public final class ItemWealthBrandList4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemArticleTitle4;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FontTextView tvTime4;

  @NonNull
  public final View vLine;

  private ItemWealthBrandList4Binding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView itemArticleTitle4, @NonNull ImageView ivArticleVoice,
      @NonNull ImageView ivStatus4, @NonNull RelativeLayout rlBg, @NonNull FontTextView tvTime4,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.itemArticleTitle4 = itemArticleTitle4;
    this.ivArticleVoice = ivArticleVoice;
    this.ivStatus4 = ivStatus4;
    this.rlBg = rlBg;
    this.tvTime4 = tvTime4;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandList4Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent, so the root gets no LayoutParams
    // until a caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the inflater only borrows parent's
    // LayoutParams, and the addView below does the attaching. A null parent with attachToParent
    // true is not allowed.
    View root = inflater.inflate(R.layout.item_wealth_brand_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandList4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If both iv_status4 and tv_time4 are
    // absent, the exception names iv_status4, because the block exits at that lookup and never
    // reaches the later ones.
    missingId: {
      id = R.id.item_article_title4;
      FontTextView itemArticleTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle4 == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_status4;
      ImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      FontTextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every child was found, so the constructor gets non-null views. The root cast still needs
      // the layout's outer element to be a RelativeLayout.
      return new ItemWealthBrandList4Binding((RelativeLayout) rootView, itemArticleTitle4,
          ivArticleVoice, ivStatus4, rlBg, tvTime4, vLine);
    }
    // id holds the last value assigned before the break, which is the one lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

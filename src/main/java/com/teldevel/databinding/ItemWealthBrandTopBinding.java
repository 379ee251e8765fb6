/*
 * Binds the item_wealth_brand_top layout, a RelativeLayout root holding eleven required child
 * views: two image views, two LinearLayout and two RelativeLayout containers, four FontTextView
 * fields and a line view. The inflate overloads create the tree and defer to bind. bind resolves
 * the eleven ids one after another and passes them to the private constructor in the same order. A
 * layout edit that removes or renames any of these ids makes bind throw at runtime rather than
 * fail at build time.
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

public final class ItemWealthBrandTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoplay;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llGoplay;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final FontTextView tvGoplay;

  @NonNull
  public final FontTextView tvLearn;

  @NonNull
  public final FontTextView tvOnetime;

  @NonNull
  public final FontTextView tvUpdata;

  @NonNull
  public final View vLine;

  private ItemWealthBrandTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoplay,
      @NonNull ImageView ivOrder, @NonNull LinearLayout llGoplay, @NonNull LinearLayout llLearn,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlOrder, @NonNull FontTextView tvGoplay,
      @NonNull FontTextView tvLearn, @NonNull FontTextView tvOnetime,
      @NonNull FontTextView tvUpdata, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivGoplay = ivGoplay;
    this.ivOrder = ivOrder;
    this.llGoplay = llGoplay;
    this.llLearn = llLearn;
    this.rlBg = rlBg;
    this.rlOrder = rlOrder;
    this.tvGoplay = tvGoplay;
    this.tvLearn = tvLearn;
    this.tvOnetime = tvOnetime;
    this.tvUpdata = tvUpdata;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_width and layout_height from the XML are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, the addView
    // below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wealth_brand_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in declaration order, and the first null ends the block. If only
    // tv_onetime is absent, nine views are found first, then id equals R.id.tv_onetime when
    // control leaves the block, and tv_updata and v_line are skipped.
    missingId: {
      id = R.id.iv_goplay;
      ImageView ivGoplay = ViewBindings.findChildViewById(rootView, id);
      if (ivGoplay == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_goplay;
      LinearLayout llGoplay = ViewBindings.findChildViewById(rootView, id);
      if (llGoplay == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_goplay;
      FontTextView tvGoplay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoplay == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      FontTextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_onetime;
      FontTextView tvOnetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetime == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      FontTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Several parameters
      // share a type, such as the two ImageView, two LinearLayout and four FontTextView fields, so
      // a swap would still compile but bind the wrong views.
      return new ItemWealthBrandTopBinding((RelativeLayout) rootView, ivGoplay, ivOrder, llGoplay,
          llLearn, rlBg, rlOrder, tvGoplay, tvLearn, tvOnetime, tvUpdata, vLine);
    }
    // Only a break reaches this point, so id is always the id of a view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or adopts the item_wealth_brand_list1 view tree and binds its RelativeLayout root plus
 * six children found by id. Both inflate overloads lead to bind, which fills typed locals in a
 * fixed order. bind builds the holder only when all six are present; otherwise it throws a
 * NullPointerException naming the first id that was absent.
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

public final class ItemWealthBrandList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain ImageView. The local it is assigned from in bind must match the view class in
   * the layout, because the generic lookup result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle1;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final View vLine;

  private ItemWealthBrandList1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle1,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivStatus1,
      @NonNull RelativeLayout rlBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle1 = itemArticleTitle1;
    this.ivArticleVoice = ivArticleVoice;
    this.ivStatus1 = ivStatus1;
    this.rlBg = rlBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attachment is done below by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wealth_brand_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandList1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups go thumb, title1, voice, status1, rl_bg, v_line. If iv_status1 and v_line are both
    // missing, id stops at R.id.iv_status1.
    missingId: {
      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title1;
      FontTextView itemArticleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens after all six lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ItemWealthBrandList1Binding((RelativeLayout) rootView, itemArticleThumb,
          itemArticleTitle1, ivArticleVoice, ivStatus1, rlBg, vLine);
    }
    // Only a break leads here, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or adopts the item_wealth_brand_list0 view tree and binds its RelativeLayout root plus
 * seven required children looked up by id. Both inflate overloads produce the tree, and bind alone
 * resolves it. Each lookup either assigns a typed local or breaks out of the labelled block. The
 * constructor runs only when all seven were found; otherwise a NullPointerException names the
 * missing id.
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
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemWealthBrandList0Binding implements ViewBinding {
  /**
   * Returned by getRoot. rlBg is looked up among the descendants, so it is a different view from
   * this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A nested container found by id, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final View vLine;

  private ItemWealthBrandList0Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlBg, @NonNull FontTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.ivStatus = ivStatus;
    this.rlBg = rlBg;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandList0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; when attachToParent is true the addView call does
    // it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wealth_brand_list0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandList0Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Seven ids are checked in this order. With thumb and title present and iv_article_voice
    // missing, id holds R.id.iv_article_voice at the break, and iv_status through v_line are never
    // searched.
    missingId: {
      id = R.id.item_article_thumb;
      CustomRoundImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A non-RelativeLayout root
      // therefore throws ClassCastException, not the missing-view error.
      return new ItemWealthBrandList0Binding((RelativeLayout) rootView, itemArticleThumb,
          itemArticleTitle, ivArticleVoice, ivStatus, rlBg, tvTime, vLine);
    }
    // Reached only via a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

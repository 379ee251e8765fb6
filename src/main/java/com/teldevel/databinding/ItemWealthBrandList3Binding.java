/*
 * Inflates or binds the item_wealth_brand_list3 layout and keeps typed references to its
 * RelativeLayout root and six child views. Both inflate overloads end in bind, which looks up each
 * child and runs the private constructor only after every lookup succeeds. Calling bind directly
 * suits a view tree inflated elsewhere.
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

public final class ItemWealthBrandList3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final View vLine;

  private ItemWealthBrandList3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull ImageView ivArticleVoice,
      @NonNull ImageView ivStatus3, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.ivArticleVoice = ivArticleVoice;
    this.ivStatus3 = ivStatus3;
    this.rlActivity = rlActivity;
    this.rlBg = rlBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandList3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's LayoutParams type. Attaching is
    // left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wealth_brand_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandList3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If item_article_thumb is found but
    // iv_article_voice is not, id still holds R.id.iv_article_voice at the break, and the later
    // views are never searched.
    missingId: {
      id = R.id.item_article_thumb;
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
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

      // The cast needs the root tag to be a RelativeLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new ItemWealthBrandList3Binding((RelativeLayout) rootView, itemArticleThumb,
          ivArticleVoice, ivStatus3, rlActivity, rlBg, vLine);
    }
    // This point is reached only through a break. getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated item_bigpic_ad layout so callers can reach its ImageView, its FontTextView
 * and its LinearLayout background without repeated lookups. Both inflate overloads end in bind.
 * bind finds each child once, stops at the first one that is absent, and hands the views to the
 * private constructor. getRoot returns the same object that llBg holds.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemBigpicAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  /**
   * llBg is not looked up by id: bind casts the root itself to LinearLayout, so llBg and getRoot
   * always refer to one object.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final FontTextView tvAdname;

  private ItemBigpicAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull LinearLayout llBg, @NonNull FontTextView tvAdname) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llBg = llBg;
    this.tvAdname = tvAdname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigpicAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigpicAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the parent only supplies the root's layout
    // params, and attaching happens below only on request; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bigpic_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigpicAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed; a
      // missing tv_adname gives a message ending in a name such as com.teldevel:id/tv_adname.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_adname;
      FontTextView tvAdname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdname == null) {
        break missingId;
      }

      return new ItemBigpicAdBinding((LinearLayout) rootView, ivAd, llBg, tvAdname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

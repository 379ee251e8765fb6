/*
 * Gives typed access to the views of the item_articles_flash layout, so callers never look them up
 * by ID themselves. Both inflate overloads build that layout and pass its root to bind. bind
 * checks each required child in a fixed order and fills a holder whose fields cannot change after
 * construction. getRoot returns the same outer LinearLayout that bind received.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemArticlesFlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivQuickArrow;

  @NonNull
  public final ImageView ivQuickImg;

  @NonNull
  public final LinearLayout layoutQuick;

  /**
   * This is not looked up by ID. bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final FontTextView tvQuickTime;

  @NonNull
  public final ViewFlipper vfQuick;

  private ItemArticlesFlashBinding(@NonNull LinearLayout rootView, @NonNull View ivQuickArrow,
      @NonNull ImageView ivQuickImg, @NonNull LinearLayout layoutQuick,
      @NonNull LinearLayout rlRoot, @NonNull FontTextView tvQuickTime,
      @NonNull ViewFlipper vfQuick) {
    this.rootView = rootView;
    this.ivQuickArrow = ivQuickArrow;
    this.ivQuickImg = ivQuickImg;
    this.layoutQuick = layoutQuick;
    this.rlRoot = rlRoot;
    this.tvQuickTime = tvQuickTime;
    this.vfQuick = vfQuick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the view. Attaching is done only by the explicit addView below. If attachToParent
    // is true and parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_articles_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesFlashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. A break therefore leaves id naming the first view that
    // was not found, with checks running in the order written here.
    missingId: {
      id = R.id.iv_quick_arrow;
      View ivQuickArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickArrow == null) {
        break missingId;
      }

      id = R.id.iv_quick_img;
      ImageView ivQuickImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickImg == null) {
        break missingId;
      }

      id = R.id.layout_quick;
      LinearLayout layoutQuick = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuick == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout, and no ID
      // check can catch that case.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_quick_time;
      FontTextView tvQuickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTime == null) {
        break missingId;
      }

      id = R.id.vf_quick;
      ViewFlipper vfQuick = ViewBindings.findChildViewById(rootView, id);
      if (vfQuick == null) {
        break missingId;
      }

      return new ItemArticlesFlashBinding((LinearLayout) rootView, ivQuickArrow, ivQuickImg,
          layoutQuick, rlRoot, tvQuickTime, vfQuick);
    }
    // For example, suppose iv_quick_arrow is found but iv_quick_img is not. Then id still holds
    // R.id.iv_quick_img, and the message ends with its full resource name, of the form
    // package:id/iv_quick_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

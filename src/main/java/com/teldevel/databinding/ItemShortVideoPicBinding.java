/*
 * Binds the item_short_video__pic layout: a thumbnail, a play-start icon and a title inside a
 * LinearLayout root. The root is also exposed as rlRoot. Inflate feeds bind, which checks three
 * ids in order and stores the results through the private constructor. A missing view throws a
 * NullPointerException naming the first absent id.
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
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemShortVideoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView ivNewsIcon;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final FontTextView tvNewsTitle;

  private ItemShortVideoPicBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivNewsIcon, @NonNull ImageView ivVideoStart,
      @NonNull LinearLayout rlRoot, @NonNull FontTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.ivVideoStart = ivVideoStart;
    this.rlRoot = rlRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches the view. Attaching is left to the check below,
    // and it dereferences parent.
    View root = inflater.inflate(R.layout.item_short_video__pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with iv_news_icon present and iv_video_start missing, binding stops at the
    // second check. The rlRoot cast and the tv_news_title lookup never run.
    missingId: {
      id = R.id.iv_news_icon;
      CustomRoundImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      // rlRoot and the root are one object. This cast is not an id lookup, so it cannot trigger
      // the missing-view exception, only a ClassCastException for a root of another type.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemShortVideoPicBinding((LinearLayout) rootView, ivNewsIcon, ivVideoStart, rlRoot,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

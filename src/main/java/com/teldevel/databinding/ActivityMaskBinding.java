/*
 * Binds the activity_mask layout, a RelativeLayout root holding two images and three inner
 * RelativeLayouts, to typed fields. The inflate overloads inflate the layout and pass it to bind,
 * which checks all five children in a fixed order before calling the private constructor, so a
 * returned instance never holds a missing view.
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

public final class ActivityMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView maskActivity;

  @NonNull
  public final ImageView maskBg;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlMaskActivity;

  @NonNull
  public final RelativeLayout rlMaskDelete;

  private ActivityMaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView maskActivity,
      @NonNull ImageView maskBg, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlMaskActivity, @NonNull RelativeLayout rlMaskDelete) {
    this.rootView = rootView;
    this.maskActivity = maskActivity;
    this.maskBg = maskBg;
    this.rlActivity = rlActivity;
    this.rlMaskActivity = rlMaskActivity;
    this.rlMaskDelete = rlMaskDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if both mask_bg and rl_activity were missing, the exception
      // would name mask_bg.
      id = R.id.mask_activity;
      ImageView maskActivity = ViewBindings.findChildViewById(rootView, id);
      if (maskActivity == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      ImageView maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_mask_activity;
      RelativeLayout rlMaskActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskActivity == null) {
        break missingId;
      }

      id = R.id.rl_mask_delete;
      RelativeLayout rlMaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskDelete == null) {
        break missingId;
      }

      // Unlike several sibling bindings, no field aliases the root here; it is only cast and
      // stored as rootView.
      return new ActivityMaskBinding((RelativeLayout) rootView, maskActivity, maskBg, rlActivity,
          rlMaskActivity, rlMaskDelete);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

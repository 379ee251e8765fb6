/*
 * Wraps layout_cj_activity, a RelativeLayout root with five required children: two ImageViews and
 * three RelativeLayouts. inflate builds the tree from R.layout.layout_cj_activity and hands it to
 * bind. bind resolves iv_short_delete, mask_activity, rl_activity, rl_mask_activity and
 * rl_mask_delete in that order, and returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class LayoutCjActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShortDelete;

  @NonNull
  public final ImageView maskActivity;

  /**
   * Looked up under the root like the other children, so rl_activity must be a descendant of the
   * root and a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlMaskActivity;

  @NonNull
  public final RelativeLayout rlMaskDelete;

  /**
   * Stores the five found views; bind is the only caller and never passes null.
   */
  private LayoutCjActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShortDelete, @NonNull ImageView maskActivity,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlMaskActivity,
      @NonNull RelativeLayout rlMaskDelete) {
    this.rootView = rootView;
    this.ivShortDelete = ivShortDelete;
    this.maskActivity = maskActivity;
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
  public static LayoutCjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind then casts; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_cj_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five children in declaration order; the first missing one ends the lookup and is the
   * only id reported.
   */
  @NonNull
  public static LayoutCjActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is exited early on any null lookup, leaving id at the value that failed.
    missingId: {
      id = R.id.iv_short_delete;
      ImageView ivShortDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivShortDelete == null) {
        break missingId;
      }

      id = R.id.mask_activity;
      ImageView maskActivity = ViewBindings.findChildViewById(rootView, id);
      if (maskActivity == null) {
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

      // The root must be a RelativeLayout; the cast is checked only after all five lookups
      // succeed.
      return new LayoutCjActivityBinding((RelativeLayout) rootView, ivShortDelete, maskActivity,
          rlActivity, rlMaskActivity, rlMaskDelete);
    }
    // Converts the failed id into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_float_window layout to typed fields: two image views, a blur
 * view, a recycler view, a RelativeLayout and a text view. Instances come from inflate or bind;
 * bind looks up the six ids under the given root in a fixed order, and the constructor runs only
 * once all six are found. The first absent id ends the lookup with a NullPointerException that
 * names it, and later ids are not checked.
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
import com.teldevel.view.BlurView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;

public final class ActivityFloatWindowBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBkg;

  @NonNull
  public final BlurView imgBlurView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final NoAnimRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final FontTextView tvClear;

  private ActivityFloatWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBkg,
      @NonNull BlurView imgBlurView, @NonNull ImageView ivClear,
      @NonNull NoAnimRecyclerView recyclerView, @NonNull RelativeLayout rlClear,
      @NonNull FontTextView tvClear) {
    this.rootView = rootView;
    this.imgBkg = imgBkg;
    this.imgBlurView = imgBlurView;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.rlClear = rlClear;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nested ifs: every break jumps to the error path with id still set
    // to the view just looked up.
    missingId: {
      id = R.id.img_bkg;
      ImageView imgBkg = ViewBindings.findChildViewById(rootView, id);
      if (imgBkg == null) {
        break missingId;
      }

      id = R.id.img_blur_view;
      BlurView imgBlurView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The declared type is NoAnimRecyclerView, so the view with this id must be that class or
      // the assignment's implicit cast throws ClassCastException.
      id = R.id.recycler_view;
      NoAnimRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      FontTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityFloatWindowBinding((RelativeLayout) rootView, imgBkg, imgBlurView, ivClear,
          recyclerView, rlClear, tvClear);
    }
    // Example: with img_bkg and img_blur_view present but iv_clear absent, id is R.id.iv_clear and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

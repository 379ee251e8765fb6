/*
 * Binds the activity_news_brand_detail layout. inflate produces the root, and bind looks up
 * fragment, rl_progress and title_bar beneath it and uses the root itself as layoutMain. Only when
 * all three lookups succeed does it build the instance; otherwise it throws a NullPointerException
 * naming the first absent view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;

public final class ActivityNewsBrandDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Same object as the root returned by getRoot; bind fills it from a cast, not an id search.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null.
   */
  private ActivityNewsBrandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout rlProgress, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.layoutMain = layoutMain;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBrandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // No id is set for this step, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityNewsBrandDetailBinding((RelativeLayout) rootView, fragment, layoutMain,
          rlProgress, titleBar);
    }
    // For example, with fragment and rl_progress present but title_bar absent, id holds
    // R.id.title_bar and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

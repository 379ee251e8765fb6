/*
 * Binds activity_guide, a RelativeLayout root that holds a single required ViewPager, so callers
 * can reach the pager directly. inflate inflates the layout and delegates to bind. bind either
 * returns the binding or throws with the pager's resource name.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager helpViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager helpViewpager) {
    this.rootView = rootView;
    this.helpViewpager = helpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_viewpager;
      // If help_viewpager is absent, the break skips construction, and the code after the block
      // reports that ID.
      ViewPager helpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (helpViewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException before
      // an instance exists.
      return new ActivityGuideBinding((RelativeLayout) rootView, helpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

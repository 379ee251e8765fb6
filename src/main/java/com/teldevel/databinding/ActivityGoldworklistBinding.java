/*
 * Binds activity_goldworklist to a RecyclerView, an ImageView and the title bar; its root
 * RelativeLayout also serves as layoutContent. inflate builds the tree and passes it to bind. bind
 * checks the three children in order and throws, naming the first one that is missing.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;

public final class ActivityGoldworklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rlTopImg;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityGoldworklistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull RecyclerView recycler,
      @NonNull ImageView rlTopImg, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.rlTopImg = rlTopImg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldworklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goldworklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldworklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is both rootView and layoutContent. It is cast rather than looked up because the
      // ID lookups cover only descendants, and the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top_img;
      // The view with ID rl_top_img must be an ImageView or a subclass, because the generic result
      // of findChildViewById is cast to the declared type; any other type fails with
      // ClassCastException.
      ImageView rlTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityGoldworklistBinding((RelativeLayout) rootView, layoutContent, recycler,
          rlTopImg, titleBar);
    }
    // Turns the int ID saved before the failing lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

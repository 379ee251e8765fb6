/*
 * Binds the activity_magazine_more layout, whose LinearLayout root holds a RecyclerView and the
 * title bar, to typed fields. The inflate overloads inflate the layout and delegate to bind, which
 * looks up both children in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;

public final class ActivityMagazineMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSub;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMagazineMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSub, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerviewSub = recyclerviewSub;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_magazine_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name whichever view was
      // missing.
      id = R.id.recyclerview_sub;
      RecyclerView recyclerviewSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSub == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new ActivityMagazineMoreBinding((LinearLayout) rootView, recyclerviewSub, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_short_video layout. bind finds the error layout, the RecyclerView named
 * gridview and the refresh layout by id, takes the root RelativeLayout itself as layoutContent,
 * and builds the holder that inflate returns. Lookups run in a fixed order and stop at the first
 * missing id, which is turned into a NullPointerException message.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull RecyclerView gridview,
      @NonNull RelativeLayout layoutContent, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.gridview = gridview;
    this.layoutContent = layoutContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides what is reported: if both error_layout and refresh_layout are
    // absent, only error_layout appears in the exception.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only once error_layout and gridview were found; with
      // either missing, the NullPointerException comes first.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView and layoutContent are the same object passed twice.
      return new FragmentShortVideoBinding((RelativeLayout) rootView, errorLayout, gridview,
          layoutContent, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

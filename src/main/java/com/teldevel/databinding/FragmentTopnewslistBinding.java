/*
 * Binds the fragment_topnewslist layout, the simplest of these holders. Its root RelativeLayout is
 * exposed as layoutContent as well as through getRoot(), and its single required child is a
 * PullToRefreshListView.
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

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentTopnewslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  private FragmentTopnewslistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull PullToRefreshListView lvPulltorefresh) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopnewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopnewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching, if asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_topnewslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopnewslistBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when the list is present.
    RelativeLayout layoutContent = (RelativeLayout) rootView;

    int id;
    // With only one lookup, reaching the code after this block always means lv_pulltorefresh was
    // not found.
    missingId: {
      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      return new FragmentTopnewslistBinding((RelativeLayout) rootView, layoutContent,
          lvPulltorefresh);
    }
    // The resource name of R.id.lv_pulltorefresh ends up in the NullPointerException message,
    // ending in id/lv_pulltorefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

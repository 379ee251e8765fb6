/*
 * Gives typed access to the fragment_custom_list layout: an ErrorLayout, a NoAnimRecyclerView, a
 * RefreshLayout and a NestedScrollView under a RelativeLayout root. Both inflate overloads end in
 * bind. bind searches for the children in a fixed order and takes the root itself as rootLayout.
 * The first child that cannot be found ends bind with a NullPointerException naming its id, so a
 * returned binding has every field set.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class FragmentCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Not searched for: bind stores the root view here, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull NoAnimRecyclerView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new root is what comes back. A true attachToParent adds
    // it by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Before each search, id is set to the id being searched for, so after a break it holds the
    // one that failed. If error_layout, list_view and refresh_layout all exist but scroll_view
    // does not, id ends as R.id.scroll_view.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The generic return is cast on assignment; a view with this id but another class throws
      // ClassCastException rather than breaking out.
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below rootView. Three lookups
      // run first, so a non-RelativeLayout root is reported only after they succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootLayout and getRoot() are one object.
      return new FragmentCustomListBinding((RelativeLayout) rootView, errorLayout, listView,
          refreshLayout, rootLayout, scrollView);
    }
    // Reached only via a break; the failed id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

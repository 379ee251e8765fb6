/*
 * Wraps the invest-list layout, a list with refresh and error views, in an object whose fields are
 * the resolved views. Callers obtain one from inflate or by calling bind on an existing root. bind
 * checks three required children in order and throws at the first one missing.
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
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class FragmentInvestListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentInvestListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull NoAnimRecyclerView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the layout params during inflation; attaching happens
   * afterward with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentInvestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a failing lookup breaks out with id still naming that
    // view, e.g. R.id.refresh_layout if only the refresh view is absent.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not include rootView itself; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentInvestListBinding((RelativeLayout) rootView, errorLayout, listView,
          refreshLayout, rootLayout);
    }
    // Only reached after a break, so id is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

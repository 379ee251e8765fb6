/*
 * Binds fragment_wealth_recyclerview, exposing a RecyclerView and a SwipeLayout found under a
 * LinearLayout root. Instances come from inflate, which inflates the layout and passes it to bind,
 * or from bind on an existing tree. bind checks both children and throws if either one is absent.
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
import com.teldevel.view.swipe.SwipeLayout;

public final class FragmentWealthRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommonList;

  /**
   * Found by id the same way as the RecyclerView; bind checks only that the view is present, not
   * how the two views are nested.
   */
  @NonNull
  public final SwipeLayout slCommonList;

  private FragmentWealthRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommonList, @NonNull SwipeLayout slCommonList) {
    this.rootView = rootView;
    this.rvCommonList = rvCommonList;
    this.slCommonList = slCommonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wealth_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_common_list is checked before sl_common_list, so if both are missing the message names
   * rv_common_list.
   */
  @NonNull
  public static FragmentWealthRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_common_list;
      RecyclerView rvCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.sl_common_list;
      SwipeLayout slCommonList = ViewBindings.findChildViewById(rootView, id);
      if (slCommonList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type shows up as
      // ClassCastException only when no id is missing.
      return new FragmentWealthRecyclerviewBinding((LinearLayout) rootView, rvCommonList,
          slCommonList);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

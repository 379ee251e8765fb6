/*
 * Gives typed access to the fragment_coupon_select layout: a PullToRefreshListView, an included
 * layout wrapped in its own ViewNodataBinding, and a RelativeLayout, all under a RelativeLayout
 * root. Both inflate overloads end in bind. bind casts the root first, then finds each child in
 * order, and hands the view with id no on to ViewNodataBinding.bind. A missing child stops it with
 * a NullPointerException naming that id.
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

public final class FragmentCouponSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  /**
   * Holds the binding of the included view, not the raw view; bind builds it with
   * ViewNodataBinding.bind from the child with id no.
   */
  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RelativeLayout rlNodata;

  private FragmentCouponSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull ViewNodataBinding no, @NonNull RelativeLayout rlNodata) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.lvPulltorefresh = lvPulltorefresh;
    this.no = no;
    this.rlNodata = rlNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.no;
      // Fetched as a plain View only to be passed to the nested bind; any exception thrown by that
      // call leaves this method directly, skipping the missing-id message below.
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      ViewNodataBinding binding_no = ViewNodataBinding.bind(no);

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      return new FragmentCouponSelectBinding((RelativeLayout) rootView, layoutMain,
          lvPulltorefresh, binding_no, rlNodata);
    }
    // Only reached by a break, with id holding the first child that was not found; its resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the fragment_order_detail layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, wraps the included no-data
 * view in a ViewNodataBinding and hands everything to the private constructor. bind is the only
 * place instances are made, so every public field is assigned once and is non-null. The root
 * RelativeLayout serves both as getRoot() and as layoutMain.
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

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  private FragmentOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull PullToRefreshListView lvPulltorefresh,
      @NonNull ViewNodataBinding no, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.lvPulltorefresh = lvPulltorefresh;
    this.no = no;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, not the parent. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout layoutMain = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Only the first missing view, in this order, is reported. For example, if lv_pulltorefresh
    // exists but no does not, the message names R.id.no and rl_nodata is never searched.
    missingId: {
      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.no;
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

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      return new FragmentOrderDetailBinding((RelativeLayout) rootView, layoutMain,
          lvPulltorefresh, binding_no, rlNodata, rlProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

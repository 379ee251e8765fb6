/*
 * Binds the fragment_order_detail_grid layout, which matches the order-detail binding except that
 * its list is a RecyclerView instead of a pull-to-refresh list. Inflation feeds the root into
 * bind. bind resolves the included no-data view, the RecyclerView and the two RelativeLayout
 * panels, then builds the immutable holder, whose root RelativeLayout doubles as layoutMain. A
 * missing child stops binding with a NullPointerException naming that id.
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

public final class FragmentOrderDetailGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  private FragmentOrderDetailGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull ViewNodataBinding no,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.no = no;
    this.recyclerview = recyclerview;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens after inflation so that
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_order_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout layoutMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // The included view is wrapped right away, so its children are reached through binding.no
      // rather than through fields of this class.
      ViewNodataBinding binding_no = ViewNodataBinding.bind(no);

      id = R.id.recyclerview;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a RecyclerView fails with ClassCastException here rather than returning null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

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

      return new FragmentOrderDetailGridBinding((RelativeLayout) rootView, layoutMain,
          binding_no, recyclerview, rlNodata, rlProgress);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, a missing
    // rl_progress gives a message ending in id/rl_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

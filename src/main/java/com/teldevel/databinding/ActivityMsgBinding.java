/*
 * Binds activity_msg, a layout rooted at a LinearLayout, to six typed fields, including a title
 * bar, a ListView and a nested ViewNodataBinding. inflate produces the tree and passes it to bind.
 * bind checks la_nodata first, then takes the root as layoutContent, then resolves the remaining
 * ids, and only then calls the constructor. A missing id throws instead of returning a binding, so
 * all fields are non-null.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewNodataBinding laNodata;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as a plain ListView. A view under lv_pulltorefresh that is not a ListView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every check passed.
   */
  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ViewNodataBinding laNodata,
      @NonNull LinearLayout layoutContent, @NonNull ListView lvPulltorefresh,
      @NonNull RelativeLayout rlNodata, @NonNull RelativeLayout rlProgress,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.laNodata = laNodata;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run la_nodata, lv_pulltorefresh, rl_nodata, rl_progress, then title_bar. The first
    // missing one in that order is reported.
    missingId: {
      id = R.id.la_nodata;
      View laNodata = ViewBindings.findChildViewById(rootView, id);
      if (laNodata == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, whose children are resolved inside
      // ViewNodataBinding.bind.
      ViewNodataBinding binding_laNodata = ViewNodataBinding.bind(laNodata);

      // The root is used directly, so it is never missing. A root that is not a LinearLayout
      // throws ClassCastException here, after la_nodata has been resolved.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.lv_pulltorefresh;
      ListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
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

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded, and the same root object fills
      // both rootView and layoutContent.
      return new ActivityMsgBinding((LinearLayout) rootView, binding_laNodata, layoutContent,
          lvPulltorefresh, rlNodata, rlProgress, titleBar);
    }
    // The qualified package:type/entry name of the failed id goes into the NullPointerException
    // message, for example one ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_wealth_alllist layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind finds each of nine required ids under the root in a fixed order and throws on the
 * first one that is absent; otherwise it constructs the binding.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Fields are set only by the private constructor, which only bind calls after every lookup has
 * succeeded, so none of them is null.
 */
public final class ActivityWealthAlllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Unlike in a layout where the root doubles as content, this is a child found by the
   * layout_content id, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FontTextView tvTitle;

  private ActivityWealthAlllistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOrder, @NonNull LinearLayout layoutContent,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlTop, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOrder = ivOrder;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlActivity = rlActivity;
    this.rlClose = rlClose;
    this.rlOrder = rlOrder;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthAlllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, this throws NullPointerException at addView.
   * Otherwise parent is used only to build layout parameters during inflation.
   */
  @NonNull
  public static ActivityWealthAlllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the view passed to bind. With a
    // parent, that root also receives layout parameters built from the parent.
    View root = inflater.inflate(R.layout.activity_wealth_alllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only in the final return, so a root of the
   * wrong type is reported as ClassCastException only after all nine lookups pass.
   */
  @NonNull
  public static ActivityWealthAlllistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, and the fully successful path returns from
    // inside this block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWealthAlllistBinding((LinearLayout) rootView, ivClose, ivOrder,
          layoutContent, lvPulltorefresh, rlActivity, rlClose, rlOrder, rlTop, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, if rl_order is missing after
    // iv_close through rl_activity were found, the message names rl_order's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

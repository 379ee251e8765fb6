/*
 * Holds typed references to the activity_caijing_more layout, including a nested binding for an
 * included failure layout. The inflate overloads build the tree and pass the root to bind. bind
 * resolves each view by id, wraps the included view in LodingFailureLayoutBinding, reuses the root
 * for layoutContent, and passes all of them to the private constructor. Any missing required view
 * makes bind throw instead of returning.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.baseadapter.MyRecyclerView;

public final class ActivityCaijingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnFollowAll;

  /**
   * A binding object, not a view: it wraps the view found under id fail, which serves as that
   * binding's root.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final FontTextView getOther;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final MyRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlListBtn;

  @NonNull
  public final RelativeLayout rlProgress;

  private ActivityCaijingMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnFollowAll, @NonNull LodingFailureLayoutBinding fail,
      @NonNull FontTextView getOther, @NonNull RelativeLayout layoutContent,
      @NonNull MyRecyclerView recyclerview, @NonNull RelativeLayout rlListBtn,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.btnFollowAll = btnFollowAll;
    this.fail = fail;
    this.getOther = getOther;
    this.layoutContent = layoutContent;
    this.recyclerview = recyclerview;
    this.rlListBtn = rlListBtn;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaijingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaijingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; parent only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_caijing_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaijingMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_follow_all;
      FontButton btnFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAll == null) {
        break missingId;
      }

      id = R.id.fail;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by the nested binding on the next line.
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // Its own checks are applied at this point, before get_other is looked up.
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.get_other;
      FontTextView getOther = ViewBindings.findChildViewById(rootView, id);
      if (getOther == null) {
        break missingId;
      }

      // Not looked up by id, since the child search never examines rootView itself. A root that is
      // not a RelativeLayout throws ClassCastException here, before recyclerview is resolved.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      MyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_list_btn;
      RelativeLayout rlListBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlListBtn == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      return new ActivityCaijingMoreBinding((RelativeLayout) rootView, btnFollowAll, binding_fail,
          getOther, layoutContent, recyclerview, rlListBtn, rlProgress);
    }
    // Reached only through a break, so id names the first missing view. A missing rl_list_btn, for
    // example, yields a message ending in "id/rl_list_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

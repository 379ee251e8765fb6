/*
 * Binds good_comment_dialog, finding three image views and a ConstraintLayout by id under a
 * RelativeLayout root. inflate inflates the layout and passes it to bind. bind checks the four ids
 * in turn and returns an instance only when all of them exist; otherwise it throws, naming the
 * first one missing.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;

public final class GoodCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityBkg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Looked up below the root rather than taken from it, so it is a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutActivity;

  /**
   * Private; bind is the only caller, and it passes the four children only after each is confirmed
   * non-null.
   */
  private GoodCommentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityBkg, @NonNull ImageView ivClose, @NonNull CircleImageView ivHead,
      @NonNull ConstraintLayout layoutActivity) {
    this.rootView = rootView;
    this.ivActivityBkg = ivActivityBkg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layoutActivity = layoutActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no layout params from a container.
   */
  @NonNull
  public static GoodCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_comment_dialog, parent, false);
    // Adding the root here, instead of letting inflate attach it, keeps the root as the view
    // handed to bind; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_activity_bkg, iv_close, iv_head, layout_activity. For example, if iv_close and
   * iv_head are both absent, the message names iv_close, and iv_head is never searched.
   */
  @NonNull
  public static GoodCommentDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_activity_bkg;
      ImageView ivActivityBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBkg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only when all four children were found.
      return new GoodCommentDialogBinding((RelativeLayout) rootView, ivActivityBkg, ivClose, ivHead,
          layoutActivity);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_valid_status layout and keeps typed references to its views, so
 * callers do not have to look them up again. Both inflate overloads pass the inflated root to
 * bind. bind finds each required child by id, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Once built, every field is final
 * and points into the same view tree that getRoot returns.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityValidStatusBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind passes the same object here and as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LoadingLayout loading;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for it
   * among the children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCardNum;

  @NonNull
  public final FontTextView tvCardNumHint;

  @NonNull
  public final FontTextView tvCardType;

  @NonNull
  public final FontTextView tvCardTypeHint;

  @NonNull
  public final FontTextView tvCommit;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNameHint;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvStatusHint;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantees rest entirely on bind.
   */
  private ActivityValidStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layoutInfo, @NonNull LoadingLayout loading,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvCardNum, @NonNull FontTextView tvCardNumHint,
      @NonNull FontTextView tvCardType, @NonNull FontTextView tvCardTypeHint,
      @NonNull FontTextView tvCommit, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNameHint, @NonNull FontTextView tvStatus,
      @NonNull FontTextView tvStatusHint) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutInfo = layoutInfo;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCardNum = tvCardNum;
    this.tvCardNumHint = tvCardNumHint;
    this.tvCardType = tvCardType;
    this.tvCardTypeHint = tvCardTypeHint;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root. The attach flag is
    // always false here, because attaching inside inflate would return the parent instead of the
    // layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_valid_status, parent, false);
    // If the flag is true but the parent is null, this call fails at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.iv_status;
      // Lookups search the children of rootView, not rootView itself. The order of the checks
      // decides which id is reported when several are missing: if both iv_status and tv_name are
      // absent, the error names iv_status.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The outer view is the layout's ConstraintLayout, so it is cast instead of looked up. A
      // root of another type throws ClassCastException here, before the remaining views are
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      FontTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_hint;
      FontTextView tvCardNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumHint == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      FontTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_hint;
      FontTextView tvCardTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      FontTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      FontTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      FontTextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      // All thirteen child lookups have succeeded at this point. rootView is passed twice, once as
      // the root and once as rootLayout.
      return new ActivityValidStatusBinding((ConstraintLayout) rootView, ivStatus, layoutInfo,
          loading, rootLayout, titleBar, tvCardNum, tvCardNumHint, tvCardType, tvCardTypeHint,
          tvCommit, tvName, tvNameHint, tvStatus, tvStatusHint);
    }
    // This line is reached only through a break, so id still holds the resource that was missing.
    // It is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

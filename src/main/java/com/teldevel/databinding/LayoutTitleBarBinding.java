/*
 * Binds the layout_title_bar layout and exposes eight required children of its ConstraintLayout
 * root: two plain Views, a FrameLayout, two ImageViews, a LinearLayout and two FontTextViews. The
 * inflate overloads produce the view tree and pass it to bind. bind looks up each child by id in
 * declaration order and constructs the binding only when every lookup succeeds. A missing child
 * stops binding with a NullPointerException whose message carries that id's resource name, so a
 * layout edit that removes or renames any of these ids fails at the first bind.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at bottom_line passes the lookup; vBkg is typed the
   * same way.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final FontTextView tvRightTxt;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vBkg;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout rlTitle, @NonNull FontTextView tvRightTxt,
      @NonNull FontTextView tvTitle, @NonNull View vBkg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flStatus = flStatus;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlTitle = rlTitle;
    this.tvRightTxt = tvRightTxt;
    this.tvTitle = tvTitle;
    this.vBkg = vBkg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order and stop at the first miss. If iv_share and v_bkg
    // were both absent, id would hold R.id.iv_share when the block is left, so only iv_share would
    // be reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      FontTextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bkg;
      View vBkg = ViewBindings.findChildViewById(rootView, id);
      if (vBkg == null) {
        break missingId;
      }

      // This line is reached only when all eight views were found; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, bottomLine, flStatus, ivBack,
          ivShare, rlTitle, tvRightTxt, tvTitle, vBkg);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

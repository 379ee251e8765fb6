/*
 * Binds the view_specialdetail_head layout: a RelativeLayout root with an ImageView, a
 * LinearLayout and two FontTextViews. Both inflate overloads lead into bind. bind finds the
 * children by id in order, throws a NullPointerException naming the first absent id, and otherwise
 * builds the binding. The root also carries its own id, so it is exposed twice: as getRoot and as
 * the rlHeadRoot field.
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

/**
 * 详情头部布局
 */
public final class ViewSpecialdetailHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout llHeadTitle;

  /**
   * Refers to the same object that getRoot returns, since bind fills it from rootView.
   */
  @NonNull
  public final RelativeLayout rlHeadRoot;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvHeadTitle;

  private ViewSpecialdetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadIcon, @NonNull LinearLayout llHeadTitle,
      @NonNull RelativeLayout rlHeadRoot, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.llHeadTitle = llHeadTitle;
    this.rlHeadRoot = rlHeadRoot;
    this.tvDescription = tvDescription;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialdetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialdetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_specialdetail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialdetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup. If iv_head_icon and ll_head_title are found but
    // tv_description is not, the break leaves id at tv_description, and the message names it.
    missingId: {
      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ll_head_title;
      LinearLayout llHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTitle == null) {
        break missingId;
      }

      // No lookup is done for rl_head_root. The root is that view, so it is cast directly, and a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlHeadRoot = (RelativeLayout) rootView;

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      FontTextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      return new ViewSpecialdetailHeadBinding((RelativeLayout) rootView, ivHeadIcon, llHeadTitle,
          rlHeadRoot, tvDescription, tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

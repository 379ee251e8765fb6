/*
 * Binds the activity_mineaccount layout, rooted at a LinearLayout, to four typed child fields: a
 * ViewPager and three FontTextViews. inflate builds the tree and calls bind. bind finds each child
 * by id in a fixed order and constructs the instance only when all are present, so no field is
 * ever null. This file has no nested binding and no field that aliases the root.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ActivityMineaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager magazineVp;

  @NonNull
  public final FontTextView tvAccount;

  @NonNull
  public final FontTextView tvDuihuama;

  @NonNull
  public final FontTextView tvQuanxian;

  /**
   * Private; only bind reaches it, after every lookup has returned a view.
   */
  private ActivityMineaccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager magazineVp, @NonNull FontTextView tvAccount,
      @NonNull FontTextView tvDuihuama, @NonNull FontTextView tvQuanxian) {
    this.rootView = rootView;
    this.magazineVp = magazineVp;
    this.tvAccount = tvAccount;
    this.tvDuihuama = tvDuihuama;
    this.tvQuanxian = tvQuanxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps none of its XML layout_ attributes as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below. Calling with
    // attachToParent true and a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_mineaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineaccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks run magazine_vp, tv_account, tv_duihuama, then tv_quanxian. The first null in that
    // order decides which id the message names.
    missingId: {
      id = R.id.magazine_vp;
      // The lookup is generic, so a view with this id that is not a ViewPager throws
      // ClassCastException at this assignment.
      ViewPager magazineVp = ViewBindings.findChildViewById(rootView, id);
      if (magazineVp == null) {
        break missingId;
      }

      id = R.id.tv_account;
      FontTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_duihuama;
      FontTextView tvDuihuama = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuama == null) {
        break missingId;
      }

      id = R.id.tv_quanxian;
      FontTextView tvQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxian == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only once every child was found.
      return new ActivityMineaccountBinding((LinearLayout) rootView, magazineVp, tvAccount,
          tvDuihuama, tvQuanxian);
    }
    // getResourceName turns the id held when the block was left into its qualified
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

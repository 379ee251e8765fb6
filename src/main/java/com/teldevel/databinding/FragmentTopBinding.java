/*
 * Binds the fragment_top layout, whose root is a LinearLayout, to thirteen public fields: a
 * flipper, a pager and an indicator, four image views, four RelativeLayout containers, a circular
 * image view and a ripple view. inflate hands the inflated root to bind. bind requires every one
 * of the thirteen children, checks them in a fixed order, and only then calls the private
 * constructor. None of the public fields is the root itself.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.secc.library.android.view.RippleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are immutable holders: all view references are final and set once by the constructor,
 * which only bind calls.
 */
public final class FragmentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView layoutTopImg;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CircleImageView personCenter;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final RelativeLayout rlColumnBg;

  @NonNull
  public final RelativeLayout rlSearchIcon;

  @NonNull
  public final ImageView showColumn;

  @NonNull
  public final RippleView showColumnRip;

  @NonNull
  public final ViewPager viewpagerTop;

  /**
   * Parameter order must match the argument order in bind exactly. Several neighbours share a type
   * (ImageViews such as layoutTopImg and logoIv, RelativeLayouts such as rlColumn and rlColumnBg),
   * so a swapped pair would still compile and silently bind the wrong view.
   */
  private FragmentTopBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout layoutTop,
      @NonNull ImageView layoutTopImg, @NonNull ImageView logoIv,
      @NonNull MagicIndicator magicIndicator, @NonNull CircleImageView personCenter,
      @NonNull RelativeLayout rlColumn, @NonNull RelativeLayout rlColumnBg,
      @NonNull RelativeLayout rlSearchIcon, @NonNull ImageView showColumn,
      @NonNull RippleView showColumnRip, @NonNull ViewPager viewpagerTop) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutTop = layoutTop;
    this.layoutTopImg = layoutTopImg;
    this.logoIv = logoIv;
    this.magicIndicator = magicIndicator;
    this.personCenter = personCenter;
    this.rlColumn = rlColumn;
    this.rlColumnBg = rlColumnBg;
    this.rlSearchIcon = rlSearchIcon;
    this.showColumn = showColumn;
    this.showColumnRip = showColumnRip;
    this.viewpagerTop = viewpagerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is typed as LinearLayout because the layout root is one. bind casts to it, so a
    // different root type fails there.
    return rootView;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own LinearLayout.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break exits with id naming the missing view. For
    // example, if flipper and the others through logo_iv exist but magicIndicator does not, id
    // equals R.id.magicIndicator and the later ids are never searched.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_img;
      ImageView layoutTopImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopImg == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.person_center;
      // CircleImageView comes from the app's own view package. A view with this id of another
      // class fails with ClassCastException at this assignment.
      CircleImageView personCenter = ViewBindings.findChildViewById(rootView, id);
      if (personCenter == null) {
        break missingId;
      }

      id = R.id.rl_column;
      RelativeLayout rlColumn = ViewBindings.findChildViewById(rootView, id);
      if (rlColumn == null) {
        break missingId;
      }

      id = R.id.rl_column_bg;
      RelativeLayout rlColumnBg = ViewBindings.findChildViewById(rootView, id);
      if (rlColumnBg == null) {
        break missingId;
      }

      id = R.id.rl_search_icon;
      RelativeLayout rlSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchIcon == null) {
        break missingId;
      }

      id = R.id.show_column;
      ImageView showColumn = ViewBindings.findChildViewById(rootView, id);
      if (showColumn == null) {
        break missingId;
      }

      id = R.id.show_column_rip;
      RippleView showColumnRip = ViewBindings.findChildViewById(rootView, id);
      if (showColumnRip == null) {
        break missingId;
      }

      id = R.id.viewpager_top;
      ViewPager viewpagerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTop == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen children were found, so a missing child
      // is always reported before a wrong root type.
      return new FragmentTopBinding((LinearLayout) rootView, flipper, ivSearchIcon, layoutTop, layoutTopImg, logoIv, magicIndicator, personCenter, rlColumn, rlColumnBg, rlSearchIcon, showColumn, showColumnRip, viewpagerTop);
    }
    // getResourceName yields the package-qualified id name used in the message. It needs the id to
    // be a defined resource, as every R.id constant here is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

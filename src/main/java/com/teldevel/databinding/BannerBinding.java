/*
 * Wraps the banner layout: a FrameLayout root whose descendants are a BannerViewPager, a title
 * LinearLayout, two indicator LinearLayouts, three FontTextViews, an ImageView and a
 * RelativeLayout. inflate builds the tree and delegates to bind. bind resolves all nine children
 * in the alphabetical order of the fields and builds the holder only when every lookup succeeds.
 * The fields are final and set once, so a binding always refers to the tree it was bound from.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.banner.view.BannerViewPager;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView bannerTitle;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout indicatorInside;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FontTextView numIndicator;

  @NonNull
  public final FontTextView numIndicatorInside;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final BannerViewPager viewpager;

  private BannerBinding(@NonNull FrameLayout rootView, @NonNull FontTextView bannerTitle,
      @NonNull LinearLayout indicator, @NonNull LinearLayout indicatorInside,
      @NonNull ImageView ivAd, @NonNull FontTextView numIndicator,
      @NonNull FontTextView numIndicatorInside, @NonNull RelativeLayout rl,
      @NonNull LinearLayout titleView, @NonNull BannerViewPager viewpager) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.indicator = indicator;
    this.indicatorInside = indicatorInside;
    this.ivAd = ivAd;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.rl = rl;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it only supplies layout params for the root, because the inflater itself
   * never attaches. Attaching happens afterwards, only when requested, and needs a non-null
   * parent.
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
    // the id. Either case leaves the labeled block through a break instead of returning.
    missingId: {
      id = R.id.bannerTitle;
      // The generic return type is inferred from the declared variable, so a view that has this id
      // but is of another class fails with ClassCastException rather than yielding null.
      FontTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorInside;
      LinearLayout indicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInside == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.numIndicator;
      FontTextView numIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numIndicator == null) {
        break missingId;
      }

      id = R.id.numIndicatorInside;
      FontTextView numIndicatorInside = ViewBindings.findChildViewById(rootView, id);
      if (numIndicatorInside == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast of the root to FrameLayout is
      // unchecked and throws ClassCastException for any other root type.
      return new BannerBinding((FrameLayout) rootView, bannerTitle, indicator, indicatorInside,
          ivAd, numIndicator, numIndicatorInside, rl, titleView, viewpager);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. getResourceName
    // turns it into a package:type/entry string, for example one ending in id/iv_ad, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

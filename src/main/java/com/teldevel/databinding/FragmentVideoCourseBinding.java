/*
 * Binds the fragment_video_course layout. bind looks up a background image, a BlurView, a search
 * icon, a MagicIndicator, an inner RelativeLayout, a plain tab background view and a ViewPager,
 * and takes the root RelativeLayout itself as rlRoot. Every lookup is required. The first id not
 * found, in this order, ends binding with a NullPointerException naming it; otherwise the private
 * constructor receives all views.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.BlurView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentVideoCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBkgImage;

  @NonNull
  public final BlurView imgBlurView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * This is kept as a plain View, so any widget type with the tab_bkg id binds without a cast
   * failure.
   */
  @NonNull
  public final View tabBkg;

  @NonNull
  public final ViewPager viewpager;

  private FragmentVideoCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBkgImage, @NonNull BlurView imgBlurView,
      @NonNull ImageView ivSearchIcon, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlRoot, @NonNull View tabBkg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerBkgImage = bannerBkgImage;
    this.imgBlurView = imgBlurView;
    this.ivSearchIcon = ivSearchIcon;
    this.magicIndicator = magicIndicator;
    this.rl = rl;
    this.rlRoot = rlRoot;
    this.tabBkg = tabBkg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with banner_bkg_image, img_blur_view and iv_search_icon present but
    // magic_indicator missing, id holds R.id.magic_indicator at the break, and rl, tab_bkg and
    // viewpager are never searched.
    missingId: {
      id = R.id.banner_bkg_image;
      ImageView bannerBkgImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerBkgImage == null) {
        break missingId;
      }

      id = R.id.img_blur_view;
      // BlurView is the app's own class. A view with this id of another class fails with
      // ClassCastException here.
      BlurView imgBlurView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurView == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast only after the first five lookups succeed. A root that is
      // not a RelativeLayout then throws ClassCastException instead of the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tab_bkg;
      View tabBkg = ViewBindings.findChildViewById(rootView, id);
      if (tabBkg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and rlRoot are the same object, so getRoot() and rlRoot always refer to one view.
      return new FragmentVideoCourseBinding((RelativeLayout) rootView, bannerBkgImage,
          imgBlurView, ivSearchIcon, magicIndicator, rl, rlRoot, tabBkg, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_caijinghao layout: an ImageView, a
 * MagicIndicator, a nested RelativeLayout, a plain View and a ViewPager under a RelativeLayout
 * root. Both inflate overloads end in bind, which looks the children up in a fixed order and then
 * builds the holder through the private constructor. The root itself fills rlRoot without a
 * search. Any other missing child stops bind with a NullPointerException that names its id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCaijinghaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBkgImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Not a searched child: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View tabBkg;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCaijinghaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBkgImage, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlRoot, @NonNull View tabBkg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerBkgImage = bannerBkgImage;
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
  public static FragmentCaijinghaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaijinghaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the new root is returned; when attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_caijinghao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaijinghaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search, so a break leaves the failed id in it; if banner_bkg_image
    // and magicIndicator exist but rl does not, id ends as R.id.rl.
    missingId: {
      id = R.id.banner_bkg_image;
      ImageView bannerBkgImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerBkgImage == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById looks only below rootView. The cast runs
      // after three lookups succeed, so a non-RelativeLayout root is reported only once those
      // exist.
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

      // rootView is cast again for the root field; rlRoot and getRoot() refer to one object.
      return new FragmentCaijinghaoBinding((RelativeLayout) rootView, bannerBkgImage,
          magicIndicator, rl, rlRoot, tabBkg, viewpager);
    }
    // Reached only via a break; the resource name of the failed id goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

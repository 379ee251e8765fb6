/*
 * Binds the view_share_dynamic_image layout, whose ScrollView root holds eleven required children:
 * four ImageViews, three RelativeLayouts, one RoundShadowLayout and three FontTextViews. Each
 * inflate overload inflates the layout and passes the root to bind. bind resolves the eleven ids
 * in declaration order and stops at the first absent one. The binding keeps only final references
 * taken at bind time and never queries the tree again.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.RoundShadowLayout;

/**
 * 分享图片布局
 */
public final class ViewShareDynamicImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImageshareLogoUrl;

  @NonNull
  public final ImageView ivImageshareQrcode;

  @NonNull
  public final ImageView ivImageshareSloganUrl;

  @NonNull
  public final ImageView ivImageshareTop;

  @NonNull
  public final RelativeLayout llShareDynamicImage;

  @NonNull
  public final RelativeLayout shareLayout1;

  /**
   * The only field whose type is the app's own RoundShadowLayout. If the layout changes its class,
   * the assignment in bind no longer holds.
   */
  @NonNull
  public final RoundShadowLayout shareLayout2;

  @NonNull
  public final RelativeLayout shareLayout3;

  @NonNull
  public final FontTextView tvImageshareContent;

  @NonNull
  public final FontTextView tvImageshareQrcode;

  @NonNull
  public final FontTextView tvImageshareTime;

  /**
   * Only bind calls this constructor, and only after all eleven lookups succeeded, so no field of
   * a built instance is null.
   */
  private ViewShareDynamicImageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivImageshareLogoUrl, @NonNull ImageView ivImageshareQrcode,
      @NonNull ImageView ivImageshareSloganUrl, @NonNull ImageView ivImageshareTop,
      @NonNull RelativeLayout llShareDynamicImage, @NonNull RelativeLayout shareLayout1,
      @NonNull RoundShadowLayout shareLayout2, @NonNull RelativeLayout shareLayout3,
      @NonNull FontTextView tvImageshareContent, @NonNull FontTextView tvImageshareQrcode,
      @NonNull FontTextView tvImageshareTime) {
    this.rootView = rootView;
    this.ivImageshareLogoUrl = ivImageshareLogoUrl;
    this.ivImageshareQrcode = ivImageshareQrcode;
    this.ivImageshareSloganUrl = ivImageshareSloganUrl;
    this.ivImageshareTop = ivImageshareTop;
    this.llShareDynamicImage = llShareDynamicImage;
    this.shareLayout1 = shareLayout1;
    this.shareLayout2 = shareLayout2;
    this.shareLayout3 = shareLayout3;
    this.tvImageshareContent = tvImageshareContent;
    this.tvImageshareQrcode = tvImageshareQrcode;
    this.tvImageshareTime = tvImageshareTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added with addView below
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDynamicImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. On a null result the break jumps past the block
    // with id still holding that value. With eleven lookups, if the first ten succeed and
    // tv_imageshare_time is absent, the exception names tv_imageshare_time.
    missingId: {
      id = R.id.iv_imageshare_logo_url;
      ImageView ivImageshareLogoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageshareLogoUrl == null) {
        break missingId;
      }

      id = R.id.iv_imageshare_qrcode;
      ImageView ivImageshareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageshareQrcode == null) {
        break missingId;
      }

      id = R.id.iv_imageshare_slogan_url;
      ImageView ivImageshareSloganUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImageshareSloganUrl == null) {
        break missingId;
      }

      id = R.id.iv_imageshare_top;
      ImageView ivImageshareTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageshareTop == null) {
        break missingId;
      }

      id = R.id.ll_share_dynamic_image;
      RelativeLayout llShareDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (llShareDynamicImage == null) {
        break missingId;
      }

      id = R.id.share_layout1;
      RelativeLayout shareLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout1 == null) {
        break missingId;
      }

      id = R.id.share_layout2;
      RoundShadowLayout shareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout2 == null) {
        break missingId;
      }

      id = R.id.share_layout3;
      RelativeLayout shareLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_imageshare_content;
      FontTextView tvImageshareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImageshareContent == null) {
        break missingId;
      }

      id = R.id.tv_imageshare_qrcode;
      FontTextView tvImageshareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvImageshareQrcode == null) {
        break missingId;
      }

      id = R.id.tv_imageshare_time;
      FontTextView tvImageshareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageshareTime == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ScrollView throws ClassCastException
      // here even when every child was found.
      return new ViewShareDynamicImageBinding((ScrollView) rootView, ivImageshareLogoUrl,
          ivImageshareQrcode, ivImageshareSloganUrl, ivImageshareTop, llShareDynamicImage,
          shareLayout1, shareLayout2, shareLayout3, tvImageshareContent, tvImageshareQrcode,
          tvImageshareTime);
    }
    // Reached only when a lookup returned null. The numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the caijing_banner_padding layout: a LinearLayout root with a CJBanner, two divider views
 * and three FontTextViews. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in a fixed order and either returns a binding holding all six plus the root, or
 * throws naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding never holds only part of the views.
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

import com.teldevel.R;
import com.teldevel.utils.banner.CJBanner;
import com.teldevel.view.FontTextView;

public final class CaijingBannerPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CJBanner banner;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleTag;

  private CaijingBannerPaddingBinding(@NonNull LinearLayout rootView, @NonNull CJBanner banner,
      @NonNull View dividerLineBottom, @NonNull View dividerLineTop, @NonNull FontTextView tvDesc,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleTag) {
    this.rootView = rootView;
    this.banner = banner;
    this.dividerLineBottom = dividerLineBottom;
    this.dividerLineTop = dividerLineTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaijingBannerPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaijingBannerPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; adding happens
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.caijing_banner_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaijingBannerPaddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id. Only a
    // full run of all six lookups reaches the return inside.
    missingId: {
      id = R.id.banner;
      CJBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divider_line_bottom;
      View dividerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineBottom == null) {
        break missingId;
      }

      id = R.id.divider_line_top;
      View dividerLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      FontTextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      return new CaijingBannerPaddingBinding((LinearLayout) rootView, banner, dividerLineBottom,
          dividerLineTop, tvDesc, tvTitle, tvTitleTag);
    }
    // getResourceName gives the full package:type/entry name. For example, if divider_line_top and
    // tv_desc are both absent, the lookups stop at divider_line_top and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

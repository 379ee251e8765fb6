/*
 * Binds the banner_view layout, a RelativeLayout root with a FontButton and two FontTextViews.
 * bind looks up those three children by id. titleView is not looked up at all but is taken from
 * the root itself, so titleView and getRoot() return the same object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnNotice;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvTime;

  private BannerViewBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnNotice,
      @NonNull RelativeLayout titleView, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.titleView = titleView;
    this.tvNotice = tvNotice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_notice;
      FontButton btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so a field backed by the root view is
      // cast directly instead. The cast is unchecked, so a root that is not a RelativeLayout
      // throws ClassCastException after btn_notice is found and before tv_notice is examined.
      RelativeLayout titleView = (RelativeLayout) rootView;

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new BannerViewBinding((RelativeLayout) rootView, btnNotice, titleView, tvNotice,
          tvTime);
    }
    // titleView never assigns id, so a missing view is reported as btn_notice, tv_notice or
    // tv_time, whichever failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

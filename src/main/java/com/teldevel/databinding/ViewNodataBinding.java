/*
 * Binds the view_nodata layout: a RelativeLayout root holding one ImageView and one FontTextView,
 * exposed as final fields. Both inflate overloads lead into bind. bind looks up each child by id
 * in a fixed order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * 暂无数据
 */
public final class ViewNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final FontTextView tvNodataHit;

  private ViewNodataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodata,
      @NonNull FontTextView tvNodataHit) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.tvNodataHit = tvNodataHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens by hand just below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNodataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being searched for, so a break leaves it holding the
    // failing one. For example, if iv_nodata is found but tv_nodata_hit is not, the message built
    // after the block names tv_nodata_hit.
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hit;
      FontTextView tvNodataHit = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHit == null) {
        break missingId;
      }

      return new ViewNodataBinding((RelativeLayout) rootView, ivNodata, tvNodataHit);
    }
    // This runs only after a lookup returned null. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

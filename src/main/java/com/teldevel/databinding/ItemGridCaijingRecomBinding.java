/*
 * Wraps the inflated item_grid_caijing_recom layout and holds direct references to its four
 * required child views: a round head image, a select image and two text views. Both inflate
 * overloads lead into bind. bind looks up each child under the root, then either builds the object
 * or throws, naming the first id it could not find. Callers read the public fields and getRoot
 * instead of calling findViewById themselves.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class ItemGridCaijingRecomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cjIvHead;

  @NonNull
  public final ImageView cjIvSelect;

  @NonNull
  public final FontTextView cjTvDes;

  @NonNull
  public final FontTextView cjTvName;

  private ItemGridCaijingRecomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cjIvHead, @NonNull ImageView cjIvSelect,
      @NonNull FontTextView cjTvDes, @NonNull FontTextView cjTvName) {
    this.rootView = rootView;
    this.cjIvHead = cjIvHead;
    this.cjIvSelect = cjIvSelect;
    this.cjTvDes = cjTvDes;
    this.cjTvName = cjTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCaijingRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCaijingRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and false for attach. Attaching, when asked,
    // is done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_caijing_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCaijingRecomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, id still names the missing view.
      // For example, if cj_tv_des is absent, the cj_tv_name lookup is skipped and the message
      // names cj_tv_des.
      id = R.id.cj_iv_head;
      CircleImageView cjIvHead = ViewBindings.findChildViewById(rootView, id);
      if (cjIvHead == null) {
        break missingId;
      }

      id = R.id.cj_iv_select;
      ImageView cjIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (cjIvSelect == null) {
        break missingId;
      }

      id = R.id.cj_tv_des;
      FontTextView cjTvDes = ViewBindings.findChildViewById(rootView, id);
      if (cjTvDes == null) {
        break missingId;
      }

      id = R.id.cj_tv_name;
      FontTextView cjTvName = ViewBindings.findChildViewById(rootView, id);
      if (cjTvName == null) {
        break missingId;
      }

      return new ItemGridCaijingRecomBinding((RelativeLayout) rootView, cjIvHead, cjIvSelect,
          cjTvDes, cjTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_living_msg_pic layout whose RelativeLayout root is also exposed as contentView and
 * which needs one RadiusImageView child. The inflate overloads delegate to bind, which throws a
 * NullPointerException naming iv_pic if that child is absent.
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

import library.widget.RadiusImageView;

public final class ItemLivingMsgPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RadiusImageView ivPic;

  private ItemLivingMsgPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RadiusImageView ivPic) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingMsgPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingMsgPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_living_msg_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingMsgPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is only the root cast to RelativeLayout, so a root of another type throws
      // ClassCastException before iv_pic is searched for.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.iv_pic;
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemLivingMsgPicBinding((RelativeLayout) rootView, contentView, ivPic);
    }
    // iv_pic is the only lookup, so reaching this point means id still equals R.id.iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

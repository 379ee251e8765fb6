/*
 * Binds item_hori_caijing_follow, a RelativeLayout item with a round head image, a status image
 * and a name text. Callers get an instance from inflate, or from bind on an existing view. bind
 * checks the three children in turn and throws if any is absent, so a returned object always has
 * all fields set.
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

public final class ItemHoriCaijingFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cjIvHead;

  @NonNull
  public final ImageView cjIvStatus;

  @NonNull
  public final FontTextView cjTvName;

  private ItemHoriCaijingFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cjIvHead, @NonNull ImageView cjIvStatus,
      @NonNull FontTextView cjTvName) {
    this.rootView = rootView;
    this.cjIvHead = cjIvHead;
    this.cjIvStatus = cjIvStatus;
    this.cjTvName = cjTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoriCaijingFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoriCaijingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true the row is added by
    // addView, so a null parent in that case fails there.
    View root = inflater.inflate(R.layout.item_hori_caijing_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoriCaijingFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order head, status, name. The first null breaks out with id still
      // holding that view's id, which the error path turns into a name.
      id = R.id.cj_iv_head;
      CircleImageView cjIvHead = ViewBindings.findChildViewById(rootView, id);
      if (cjIvHead == null) {
        break missingId;
      }

      id = R.id.cj_iv_status;
      ImageView cjIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cjIvStatus == null) {
        break missingId;
      }

      id = R.id.cj_tv_name;
      FontTextView cjTvName = ViewBindings.findChildViewById(rootView, id);
      if (cjTvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemHoriCaijingFollowBinding((RelativeLayout) rootView, cjIvHead, cjIvStatus,
          cjTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_pic_browser layout, whose RelativeLayout root holds a single PhotoView found
 * under riv_pic. inflate creates the view tree and passes it to bind. bind returns the binding, or
 * throws naming riv_pic when that view is absent.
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
import com.secc.library.android.photoview.PhotoView;

public final class ItemPicBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView rivPic;

  private ItemPicBrowserBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView rivPic) {
    this.rootView = rootView;
    this.rivPic = rivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the ID is written to id only on failure. That is enough because this is the only
      // lookup that can break out of the block, so id is always set before the throw reads it.
      PhotoView rivPic = ViewBindings.findChildViewById(rootView, R.id.riv_pic);
      if (rivPic == null) {
        id = R.id.riv_pic;
        break missingId;
      }

      return new ItemPicBrowserBinding((RelativeLayout) rootView, rivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_imagebrowse, a RelativeLayout root, to a CircularProgress, two ImageViews and a
 * PhotoView. inflate builds the tree and calls bind. bind checks the four children in order and
 * either constructs the binding or throws with the name of the missing ID.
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
import com.secc.library.android.photoview.PhotoView;
import com.secc.library.android.view.progressbar.CircularProgress;

public final class ActivityImagebrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgress gressbarLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final PhotoView photoview;

  private ActivityImagebrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgress gressbarLoading, @NonNull ImageView ivClose,
      @NonNull ImageView ivSave, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.gressbarLoading = gressbarLoading;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagebrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; parent only lends layout params, and the addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imagebrowse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagebrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gressbar_loading is checked first, so if it and later views are all missing, the error
      // names gressbar_loading.
      id = R.id.gressbar_loading;
      CircularProgress gressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (gressbarLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.photoview;
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout; by this point
      // the four children are known to be non-null.
      return new ActivityImagebrowseBinding((RelativeLayout) rootView, gressbarLoading, ivClose,
          ivSave, photoview);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app_start_ad layout, exposing a close button and an image view. inflate loads the
 * layout and passes its root to bind, which requires both children and throws, naming the first
 * one absent, otherwise building the immutable binding.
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

public final class AppStartAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView startadsClosebtn;

  @NonNull
  public final ImageView startpageadsView;

  /**
   * Only bind calls this, with both views already checked against null.
   */
  private AppStartAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView startadsClosebtn, @NonNull ImageView startpageadsView) {
    this.rootView = rootView;
    this.startadsClosebtn = startadsClosebtn;
    this.startpageadsView = startpageadsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStartAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStartAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so inflate returns the layout root; the parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.app_start_ad, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStartAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The close button is searched first, so if both views are absent the error names
    // startads_closebtn.
    missingId: {
      id = R.id.startads_closebtn;
      FontTextView startadsClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (startadsClosebtn == null) {
        break missingId;
      }

      id = R.id.startpageads_view;
      ImageView startpageadsView = ViewBindings.findChildViewById(rootView, id);
      if (startpageadsView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AppStartAdBinding((RelativeLayout) rootView, startadsClosebtn, startpageadsView);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the video player and close text of the activity_ad_video layout, whose
 * root is a RelativeLayout. inflate creates the layout unattached, adds it to a parent on request,
 * and passes it to bind, which finds both views by id and throws a NullPointerException naming the
 * first one missing.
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
import com.teldevel.view.FontTextView;
import com.teldevel.view.VideoPlayerView;

public final class ActivityAdVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoPlayerView adVideo;

  @NonNull
  public final FontTextView startadsClosebtn;

  /**
   * Private; only bind builds instances, after confirming both views exist.
   */
  private ActivityAdVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoPlayerView adVideo, @NonNull FontTextView startadsClosebtn) {
    this.rootView = rootView;
    this.adVideo = adVideo;
    this.startadsClosebtn = startadsClosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a non-null parent is required when
    // attachToParent is true, since it is dereferenced.
    View root = inflater.inflate(R.layout.activity_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // If ad_video is missing, id still holds R.id.ad_video when the block is left, so the error
    // names the first absent view.
    missingId: {
      id = R.id.ad_video;
      VideoPlayerView adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.startads_closebtn;
      FontTextView startadsClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (startadsClosebtn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAdVideoBinding((RelativeLayout) rootView, adVideo, startadsClosebtn);
    }
    // getResourceName turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

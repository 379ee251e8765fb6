/*
 * Holds the views of the activity_webview layout after inflate or bind. bind checks four child ids
 * in a fixed order and throws NullPointerException naming the first one absent. The RelativeLayout
 * root is exposed both through getRoot and as the public layoutMain field, so the two are one
 * object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final FrameLayout webviewWrap;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull RelativeLayout layoutMain, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgress, @NonNull FrameLayout webviewWrap) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, with nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because an attached inflate would return the parent instead of the
    // layout root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fl_video missing the block breaks at once, and the later ids are never searched.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      // layoutMain is the root itself, taken by cast rather than lookup, since the lookup helper
      // searches only below the root; id is left unchanged, and a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.webview_wrap;
      FrameLayout webviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (webviewWrap == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once as layoutMain.
      return new ActivityWebviewBinding((RelativeLayout) rootView, flVideo, layoutMain, progressBar,
          rlProgress, webviewWrap);
    }
    // The id left by the break is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

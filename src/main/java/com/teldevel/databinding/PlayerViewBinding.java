/*
 * Binds the player_view layout, whose root is itself the video player, so no child lookups are
 * needed. inflate builds the view without attaching and then passes it to bind. bind casts the
 * root, and the binding exposes that single view through both getRoot and jcVideo.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;
import com.teldevel.view.JCVideoPlayerStandard;

public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  private final JCVideoPlayerStandard rootView;

  @NonNull
  public final JCVideoPlayerStandard jcVideo;

  private PlayerViewBinding(@NonNull JCVideoPlayerStandard rootView,
      @NonNull JCVideoPlayerStandard jcVideo) {
    this.rootView = rootView;
    this.jcVideo = jcVideo;
  }

  @Override
  @NonNull
  public JCVideoPlayerStandard getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, so a null root fails here with the
    // parameter name rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // jcVideo and rootView are the same object; a root of any other type throws
    // ClassCastException.
    JCVideoPlayerStandard jcVideo = (JCVideoPlayerStandard) rootView;

    return new PlayerViewBinding((JCVideoPlayerStandard) rootView, jcVideo);
  }
}

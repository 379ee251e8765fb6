/*
 * Builds and holds the views of the notification layout, with the same field set as the
 * notification_big holder. inflate creates the tree and passes the root to bind. bind fetches the
 * picture, the title, the play/pause image and four RelativeLayout controls by ID in a fixed
 * order, then stores them in an immutable holder. The first lookup that returns null ends binding
 * with a NullPointerException naming that ID. The root itself fills notificationLayout.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout nextSong;

  @NonNull
  public final RelativeLayout notificationClose;

  /**
   * This refers to the same view as rootView, since the layout's root has this ID.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final RelativeLayout prevSong;

  @NonNull
  public final RelativeLayout rlPlayPause;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private NotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout nextSong, @NonNull RelativeLayout notificationClose,
      @NonNull RelativeLayout notificationLayout, @NonNull TextView notificationTitle,
      @NonNull ImageView playPause, @NonNull RelativeLayout prevSong,
      @NonNull RelativeLayout rlPlayPause) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.nextSong = nextSong;
    this.notificationClose = notificationClose;
    this.notificationLayout = notificationLayout;
    this.notificationTitle = notificationTitle;
    this.playPause = playPause;
    this.prevSong = prevSong;
    this.rlPlayPause = rlPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than parent, while still using parent
    // for layout params. The optional attach below then adds the root to parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and landing on the
    // throw that follows. Success leaves by the return, so the throw runs only on a missing view.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.next_song;
      RelativeLayout nextSong = ViewBindings.findChildViewById(rootView, id);
      if (nextSong == null) {
        break missingId;
      }

      id = R.id.notification_close;
      RelativeLayout notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, and it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.prev_song;
      RelativeLayout prevSong = ViewBindings.findChildViewById(rootView, id);
      if (prevSong == null) {
        break missingId;
      }

      id = R.id.rl_play_pause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      return new NotificationBinding((RelativeLayout) rootView, ivPic, nextSong, notificationClose,
          notificationLayout, notificationTitle, playPause, prevSong, rlPlayPause);
    }
    // Example: with iv_pic through notification_title present but play_pause absent, id was last
    // set to R.id.play_pause. getResourceName turns that into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

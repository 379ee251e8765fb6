/*
 * Builds and holds the views of the notification_big layout. inflate creates the tree and hands
 * its root to bind. bind looks up the picture, the title, the play/pause image and the previous,
 * next, close and play/pause containers by ID, then wraps them with the root in a holder. The
 * lookups run in a fixed order, and the first absent ID stops binding with an exception that names
 * it. notificationLayout is never searched for; it is the root view itself.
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

public final class NotificationBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout nextSong;

  @NonNull
  public final RelativeLayout notificationClose;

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
   * Only bind calls this, after checking each view, so every public field is non-null.
   */
  private NotificationBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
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
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines, so bind
    // receives the inflated root and not the parent, which inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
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

      // The root carries the notification_layout ID, so it is cast instead of looked up. id is not
      // updated, because a wrong root type fails here with ClassCastException rather than the
      // missing-view error.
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

      // rootView is passed twice: once as the root and once as notificationLayout.
      return new NotificationBigBinding((RelativeLayout) rootView, ivPic, nextSong,
          notificationClose, notificationLayout, notificationTitle, playPause, prevSong,
          rlPlayPause);
    }
    // id still holds the last ID tried. If iv_pic, next_song and notification_close are found but
    // notification_title is absent, the break leaves id at R.id.notification_title and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

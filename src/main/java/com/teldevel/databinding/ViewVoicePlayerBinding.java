/*
 * Holds typed references to the views of the view_voice_player layout so callers can reach them
 * through fields instead of looking them up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and gives them to the private constructor.
 * bind can also be called on a view tree inflated elsewhere. The references are stored once and
 * never updated.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.CustomRoundProgressBar;

public final class ViewVoicePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to it rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final CustomRoundProgressBar roundProgressBar;

  @NonNull
  public final ImageView speechClose;

  @NonNull
  public final ImageView speechPause;

  @NonNull
  public final CircleImageView speechUp;

  /**
   * Private, so bind is the only way to get an instance, and bind passes the children only after
   * checking each for null.
   */
  private ViewVoicePlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioLl,
      @NonNull ImageView ivPlaying, @NonNull CustomRoundProgressBar roundProgressBar,
      @NonNull ImageView speechClose, @NonNull ImageView speechPause,
      @NonNull CircleImageView speechUp) {
    this.rootView = rootView;
    this.audioLl = audioLl;
    this.ivPlaying = ivPlaying;
    this.roundProgressBar = roundProgressBar;
    this.speechClose = speechClose;
    this.speechPause = speechPause;
    this.speechUp = speechUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoicePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build the root's layout params, and the
    // addView below does any attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_voice_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoicePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout audioLl = (LinearLayout) rootView;
      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.roundProgressBar;
      CustomRoundProgressBar roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }

      id = R.id.speech_close;
      ImageView speechClose = ViewBindings.findChildViewById(rootView, id);
      if (speechClose == null) {
        break missingId;
      }

      id = R.id.speech_pause;
      ImageView speechPause = ViewBindings.findChildViewById(rootView, id);
      if (speechPause == null) {
        break missingId;
      }

      id = R.id.speech_up;
      CircleImageView speechUp = ViewBindings.findChildViewById(rootView, id);
      if (speechUp == null) {
        break missingId;
      }

      return new ViewVoicePlayerBinding((LinearLayout) rootView, audioLl, ivPlaying,
          roundProgressBar, speechClose, speechPause, speechUp);
    }
    // Reached only through a break. For example, if iv_playing is found but roundProgressBar is
    // not, id still holds R.id.roundProgressBar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

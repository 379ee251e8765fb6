/*
 * Binds the layout_voice_frame layout, whose FrameLayout root is exposed both through getRoot and
 * as the public field flVoice. bind does no id search; it null-checks the view and casts it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

import java.util.Objects;

public final class LayoutVoiceFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a nested child.
   */
  @NonNull
  public final FrameLayout flVoice;

  private LayoutVoiceFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVoice) {
    this.rootView = rootView;
    this.flVoice = flVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceFrameBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a root that is not a FrameLayout fails
    // with ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    // flVoice and the constructor's first argument are the same object, so both fields end up
    // pointing at the root.
    FrameLayout flVoice = (FrameLayout) rootView;

    return new LayoutVoiceFrameBinding((FrameLayout) rootView, flVoice);
  }
}

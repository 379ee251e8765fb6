/*
 * Builds and holds the views of the per_seek_bar layout: two LinearLayouts and an AppCompatSeekBar
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind finds
 * the three children by ID and either returns a holder with all of them set or throws naming the
 * first one missing.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

public final class PerSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final LinearLayout llVLine;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private PerSeekBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTxt,
      @NonNull LinearLayout llVLine, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.llVLine = llVLine;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root instead of parent. Attaching, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.per_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.ll_v_line;
      LinearLayout llVLine = ViewBindings.findChildViewById(rootView, id);
      if (llVLine == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PerSeekBarBinding((RelativeLayout) rootView, llTxt, llVLine, seekBar);
    }
    // id is the last ID assigned before the break. For example, if ll_txt is found but ll_v_line
    // is not, id is R.id.ll_v_line, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_wealthlist, which has a RelativeLayout root, a voice frame included under
 * fl_voice and a PullToRefreshListView. The voice frame is wrapped in its own
 * LayoutVoiceFrameBinding. inflate produces the tree and bind resolves it, failing with the name
 * of the first id it cannot find.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentWealthlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, not the raw container, so the frame's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  /**
   * Same object as the root; bind casts the root view instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  private FragmentWealthlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull RelativeLayout layoutContent,
      @NonNull PullToRefreshListView lvPulltorefresh) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.layoutContent = layoutContent;
    this.lvPulltorefresh = lvPulltorefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind always
    // receives that root and never the parent.
    View root = inflater.inflate(R.layout.fragment_wealthlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthlistBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // fl_voice is resolved and bound before the root cast and the list lookup, so a missing
      // fl_voice is reported even when lv_pulltorefresh is missing too.
      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      // If rootView is not a RelativeLayout, this throws ClassCastException after fl_voice has
      // already been bound.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
        break missingId;
      }

      return new FragmentWealthlistBinding((RelativeLayout) rootView, binding_flVoice,
          layoutContent, lvPulltorefresh);
    }
    // By this point id is either fl_voice or lv_pulltorefresh, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

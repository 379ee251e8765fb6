/*
 * Binds the views of a list screen layout: an error view, a header frame, a recycler list, a
 * refresh layout, a title bar and a voice frame. inflate builds the tree and calls bind, which
 * looks up each required id in field order. bind either constructs the binding or throws, naming
 * the first id not found. The root is reused as rootLayout.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class ActivityCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * The same object as rootView, taken from the root by cast in bind rather than searched for.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull FrameLayout flHeader,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull NoAnimRecyclerView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rootLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.flHeader = flHeader;
    this.flVoice = flVoice;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is done by addView so that bind
    // sees the layout's root. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. The cast for rootLayout happens after the refresh_layout
   * lookup, so a wrong root type surfaces as ClassCastException only when the five earlier ids
   * were all found.
   */
  @NonNull
  public static ActivityCustomListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // The voice frame is wrapped in its own binding before the remaining lookups run.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCustomListBinding((RelativeLayout) rootView, errorLayout, flHeader,
          binding_flVoice, listView, refreshLayout, rootLayout, titleBar);
    }
    // Turns the recorded id into its resource name for the message. For example, a missing
    // title_bar yields a message ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

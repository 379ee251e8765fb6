/*
 * Binds the activity_mine_collect layout to typed fields: a comment input row with its send label,
 * a refreshable recycler list, a progress container, and nested bindings for two included layouts,
 * the loading-failure view and the voice frame. The inflate overloads inflate the layout and hand
 * its root to bind, which resolves each child in a fixed order, wraps each include in its own
 * binding and throws a NullPointerException naming the first absent ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.RefreshLayout;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontEditText commentEdittext;

  /**
   * Nested binding for the included failure layout; its children are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final FontTextView sendComment;

  /**
   * Private: instances come only from bind, which supplies non-null arguments.
   */
  private ActivityMineCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FontEditText commentEdittext, @NonNull LodingFailureLayoutBinding fail,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout layoutMain, @NonNull NoAnimRecyclerView listView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlProgress,
      @NonNull FontTextView sendComment) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.fail = fail;
    this.flVoice = flVoice;
    this.inputLayout = inputLayout;
    this.layoutMain = layoutMain;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.rlProgress = rlProgress;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it controls only the later addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.comment_edittext;
      FontEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.fail;
      // Included layouts are looked up as plain Views, then bound through their own bind methods;
      // the failure layout comes first, then the voice frame.
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.fl_voice;
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root doubles as layoutMain; a root of another type would throw ClassCastException
      // here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the found view to RefreshLayout, so a view of another type with this
      // ID throws ClassCastException.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.send_comment;
      FontTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      return new ActivityMineCollectBinding((RelativeLayout) rootView, commentEdittext,
          binding_fail, binding_flVoice, inputLayout, layoutMain, listView, refreshLayout,
          rlProgress, sendComment);
    }
    // For example, if every view but send_comment were present, id would be R.id.send_comment
    // here, and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

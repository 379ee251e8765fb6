/*
 * Holds typed references to the views of the activity_mine_note layout, so callers avoid repeated
 * id lookups. Either inflate overload builds the tree and hands its root to bind. bind looks up
 * each required child, wraps the child under the fail id in its own binding class, and then passes
 * everything to the private constructor. A null lookup ends in an exception instead of a partly
 * filled binding, so every public field is non-null once an instance exists.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMineNoteBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. getRoot returns it, and layoutMain refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontEditText commentEdittext;

  /**
   * Holds the nested binding built from the found view, not the raw view itself.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final PullToRefreshListView lvPulltorefresh;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final FontTextView sendComment;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityMineNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull FontEditText commentEdittext, @NonNull LodingFailureLayoutBinding fail,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout layoutMain,
      @NonNull PullToRefreshListView lvPulltorefresh, @NonNull RelativeLayout rlProgress,
      @NonNull FontTextView sendComment) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.fail = fail;
    this.inputLayout = inputLayout;
    this.layoutMain = layoutMain;
    this.lvPulltorefresh = lvPulltorefresh;
    this.rlProgress = rlProgress;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params. Use the three-argument form when a container matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while leaving the
    // add to the next step. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineNoteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order. When several views are missing, the one named is the first in
    // this sequence, so comment_edittext is reported before send_comment.
    missingId: {
      id = R.id.comment_edittext;
      // The generic result is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      FontEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. Its own children are resolved
      // there, not in this method.
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // This step does no lookup, because the field is the root itself and so cannot be missing. A
      // root that is not a RelativeLayout throws ClassCastException here, before the later ids are
      // checked.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.lv_pulltorefresh;
      PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
      if (lvPulltorefresh == null) {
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

      return new ActivityMineNoteBinding((RelativeLayout) rootView, commentEdittext, binding_fail,
          inputLayout, layoutMain, lvPulltorefresh, rlProgress, sendComment);
    }
    // getResourceName gives the qualified package:type/entry form. If only send_comment is absent,
    // id still holds that value and the message ends in id/send_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

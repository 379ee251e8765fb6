/*
 * Wraps the item_comment_list layout, whose RelativeLayout root holds ten required child views, in
 * one object of typed, final view references. Callers either inflate, which builds the view tree
 * and hands its root to bind, or call bind directly on a root they already have. bind looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. The object keeps no state besides these references.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

/**
 * All fields are final and set only through the private constructor, which only bind calls, so an
 * instance exists only after every required view has been found.
 */
public final class ItemCommentListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView commentContent;

  @NonNull
  public final LinearLayout commentFloor;

  @NonNull
  public final FontTextView commentLike;

  @NonNull
  public final FontTextView commentTime;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView commentUserName;

  /**
   * Unlike the root, this is a separate child found by the content_view id, so getRoot() and
   * contentView are different views.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final RelativeLayout statusView;

  private ItemCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView commentContent, @NonNull LinearLayout commentFloor,
      @NonNull FontTextView commentLike, @NonNull FontTextView commentTime,
      @NonNull CircleImageView commentUserHeadIcon, @NonNull FontTextView commentUserName,
      @NonNull RelativeLayout contentView, @NonNull View divider, @NonNull FontTextView statusText,
      @NonNull RelativeLayout statusView) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentFloor = commentFloor;
    this.commentLike = commentLike;
    this.commentTime = commentTime;
    this.commentUserHeadIcon = commentUserHeadIcon;
    this.commentUserName = commentUserName;
    this.contentView = contentView;
    this.divider = divider;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, so the returned view is always the
    // layout's root and never the parent; attaching happens below through addView.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with id naming it.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. Only the first
    // missing view in this order is reported; if both comment_floor and status_view are absent,
    // the message names comment_floor.
    missingId: {
      id = R.id.comment_content;
      // A null result is the only failure this method checks for; the found view is used with the
      // declared type.
      FontTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_floor;
      LinearLayout commentFloor = ViewBindings.findChildViewById(rootView, id);
      if (commentFloor == null) {
        break missingId;
      }

      id = R.id.comment_like;
      FontTextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_time;
      FontTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_head_icon;
      CircleImageView commentUserHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentUserHeadIcon == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      FontTextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status_text;
      FontTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_view;
      RelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new ItemCommentListBinding((RelativeLayout) rootView, commentContent, commentFloor,
          commentLike, commentTime, commentUserHeadIcon, commentUserName, contentView, divider,
          statusText, statusView);
    }
    // getResourceName turns the numeric id into its readable resource name, one ending in
    // id/comment_floor for example, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

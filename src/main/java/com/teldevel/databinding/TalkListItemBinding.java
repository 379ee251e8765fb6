/*
 * Gives typed access to the views of the talk_list_item layout: a round head icon plus content,
 * name and time text views. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the four children by ID and hands them, with the root, to the private constructor.
 * bind also works on a root inflated elsewhere, and the final fields keep each instance tied to
 * that one view tree.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class TalkListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView talkContent;

  @NonNull
  public final FontTextView talkName;

  @NonNull
  public final FontTextView talkTime;

  private TalkListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView commentUserHeadIcon, @NonNull FontTextView talkContent,
      @NonNull FontTextView talkName, @NonNull FontTextView talkTime) {
    this.rootView = rootView;
    this.commentUserHeadIcon = commentUserHeadIcon;
    this.talkContent = talkContent;
    this.talkName = talkName;
    this.talkTime = talkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so the
    // inflater returns the inflated view rather than the parent, and attaching is done below. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.talk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, e.g.
    // R.id.talk_name when only that view is absent.
    int id;
    missingId: {
      id = R.id.comment_user_head_icon;
      CircleImageView commentUserHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentUserHeadIcon == null) {
        break missingId;
      }

      id = R.id.talk_content;
      FontTextView talkContent = ViewBindings.findChildViewById(rootView, id);
      if (talkContent == null) {
        break missingId;
      }

      id = R.id.talk_name;
      FontTextView talkName = ViewBindings.findChildViewById(rootView, id);
      if (talkName == null) {
        break missingId;
      }

      id = R.id.talk_time;
      FontTextView talkTime = ViewBindings.findChildViewById(rootView, id);
      if (talkTime == null) {
        break missingId;
      }

      return new TalkListItemBinding((LinearLayout) rootView, commentUserHeadIcon, talkContent,
          talkName, talkTime);
    }
    // Resolves the ID to a name of the form package:id/entry so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Same binding shape as the left-hand talk item, but for talk_list_item_right, whose root is a
 * RelativeLayout. inflate creates the layout and bind fills the head icon, content, name and time
 * fields by ID. Lookups run in a fixed order (icon, content, name, time), so when several views
 * are absent only the first in that order is reported. The finished object only exposes views and
 * holds no other state.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class TalkListItemRightBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. A layout whose top element is of another type cannot be
   * bound here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView commentUserHeadIcon;

  @NonNull
  public final FontTextView talkContent;

  @NonNull
  public final FontTextView talkName;

  @NonNull
  public final FontTextView talkTime;

  private TalkListItemRightBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkListItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkListItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the root comes back unattached and the
    // returned binding wraps it, not the parent. The addView call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.talk_list_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkListItemRightBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can report it.
    // The block is left either by return on success or by break on the first null.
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

      // Reached only when all four lookups found their view, so every @NonNull field gets a real
      // view.
      return new TalkListItemRightBinding((RelativeLayout) rootView, commentUserHeadIcon,
          talkContent, talkName, talkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item_message_center layout: a RelativeLayout root, exposed again as layoutContent, and
 * three required FontTextViews. The inflate overloads inflate the layout and call bind, which
 * checks create_time, then casts the root, then checks msg_title and tv_line. The first missing ID
 * ends the search with a NullPointerException naming it.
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
import com.teldevel.view.FontTextView;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView createTime;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FontTextView msgTitle;

  @NonNull
  public final FontTextView tvLine;

  private ItemMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView createTime, @NonNull RelativeLayout layoutContent,
      @NonNull FontTextView msgTitle, @NonNull FontTextView tvLine) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.layoutContent = layoutContent;
    this.msgTitle = msgTitle;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes. Pass the real
    // parent through the other overload when placing the item in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_time;
      FontTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // layoutContent is the root itself, so it and getRoot() are the same object. Because this
      // cast comes after the create_time lookup, a missing create_time is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.msg_title;
      FontTextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemMessageCenterBinding((RelativeLayout) rootView, createTime, layoutContent,
          msgTitle, tvLine);
    }
    // The exception reports only the first missing ID in the order create_time, msg_title,
    // tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

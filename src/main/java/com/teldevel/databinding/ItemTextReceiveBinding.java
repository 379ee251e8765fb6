/*
 * Binds the item_text_receive layout, which shows a header image, a content text, a time text and
 * a content container under a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up the four child views by id in order and stops at the first one missing. The
 * root is also exposed as llTextReceive, so the binding holds five public views and the private
 * root.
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
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

/**
 * Fields are final and filled once by the private constructor, so a binding never changes which
 * views it refers to.
 */
public final class ItemTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView chatItemContentText;

  @NonNull
  public final RadiusImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final FontTextView itemTvTime;

  /**
   * llTextReceive is the root LinearLayout itself, the same object getRoot returns, not a separate
   * child view.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  private ItemTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView chatItemContentText, @NonNull RadiusImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull FontTextView itemTvTime,
      @NonNull LinearLayout llTextReceive) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. When
    // attachToParent is true, the explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content text is checked first. If it and the time view are both missing, the error
      // names chat_item_content_text, because the search stops at the first failure.
      id = R.id.chat_item_content_text;
      FontTextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      RadiusImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      // chatItemLayoutContent is found by id among the descendants, so it must be a child
      // container, not the root.
      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      FontTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      return new ItemTextReceiveBinding((LinearLayout) rootView, chatItemContentText,
          chatItemHeader, chatItemLayoutContent, itemTvTime, llTextReceive);
    }
    // Reached only after a break, with id set to the failed lookup; the message carries the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_text_send layout, which has a header image, a content text, a time text, a
 * content container, a progress bar and a failure icon under a LinearLayout root. inflate builds
 * the tree from the layout resource and passes the root to bind. bind finds the six children by id
 * in declaration order, and the first one missing aborts binding with a NullPointerException that
 * names it. The root is also stored as llTextSend, so seven public views plus the private root
 * come out of one bind call.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

/**
 * Once bind returns, every field is non-null and final, so callers can set visibility or text on
 * any view directly.
 */
public final class ItemTextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView chatItemContentText;

  /**
   * chatItemFail and chatItemProgress are separate views, an ImageView and a ProgressBar. Both
   * must exist in the layout, or bind fails.
   */
  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final RadiusImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final FontTextView itemTvTime;

  /**
   * llTextSend is the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTextSend;

  private ItemTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView chatItemContentText, @NonNull ImageView chatItemFail,
      @NonNull RadiusImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull ProgressBar chatItemProgress, @NonNull FontTextView itemTvTime,
      @NonNull LinearLayout llTextSend) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attaching happens only through addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups follow a fixed order. For example, if only chat_item_progress is absent,
      // the first four views are found, the fifth lookup returns null, and item_tv_time is never
      // looked up.
      id = R.id.chat_item_content_text;
      FontTextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      RadiusImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id must really be a ProgressBar; another
      // type throws ClassCastException when assigned.
      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      FontTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The root needs no lookup; casting it here fails if the layout's root is not a
      // LinearLayout.
      LinearLayout llTextSend = (LinearLayout) rootView;

      // rootView and llTextSend are the same object. The other arguments must follow the
      // constructor's parameter order.
      return new ItemTextSendBinding((LinearLayout) rootView, chatItemContentText, chatItemFail,
          chatItemHeader, chatItemLayoutContent, chatItemProgress, itemTvTime, llTextSend);
    }
    // A break leaves id naming the view whose lookup failed. getResourceName converts it to a
    // readable name, and it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_file_receive layout: a LinearLayout row with an avatar CircleImageView,
 * FontTextViews for time, file name and file size, a canceled label, a file-type ImageView and an
 * inner rc_message LinearLayout. inflate creates the tree, and bind resolves the seven named
 * children in order. The first missing ID ends the search and is reported by resource name in a
 * NullPointerException. So a call either yields a binding with every field non-null or throws.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class ItemFileReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final FontTextView itemTvTime;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final FontTextView msgTvFileName;

  @NonNull
  public final FontTextView msgTvFileSize;

  /**
   * A nested LinearLayout found by ID below the root, unlike llTextReceive.
   */
  @NonNull
  public final LinearLayout rcMessage;

  @NonNull
  public final FontTextView rcMsgCanceled;

  @NonNull
  public final ImageView rcMsgIvFileTypeImage;

  private ItemFileReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView chatItemHeader, @NonNull FontTextView itemTvTime,
      @NonNull LinearLayout llTextReceive, @NonNull FontTextView msgTvFileName,
      @NonNull FontTextView msgTvFileSize, @NonNull LinearLayout rcMessage,
      @NonNull FontTextView rcMsgCanceled, @NonNull ImageView rcMsgIvFileTypeImage) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
    this.msgTvFileName = msgTvFileName;
    this.msgTvFileSize = msgTvFileSize;
    this.rcMessage = rcMessage;
    this.rcMsgCanceled = rcMsgCanceled;
    this.rcMsgIvFileTypeImage = rcMsgIvFileTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent. Attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both rc_message and rc_msg_canceled
    // are missing, id still holds rc_message when the block is left, so that name appears in the
    // message.
    missingId: {
      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      FontTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById only searches below the root. A
      // root that is not a LinearLayout throws ClassCastException here, after the header and time
      // views were found.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      id = R.id.msg_tv_file_name;
      FontTextView msgTvFileName = ViewBindings.findChildViewById(rootView, id);
      if (msgTvFileName == null) {
        break missingId;
      }

      id = R.id.msg_tv_file_size;
      FontTextView msgTvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (msgTvFileSize == null) {
        break missingId;
      }

      // Looked up by ID like the text views, so a layout whose row lacks this inner container
      // fails here even if the outer root is valid.
      id = R.id.rc_message;
      LinearLayout rcMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcMessage == null) {
        break missingId;
      }

      id = R.id.rc_msg_canceled;
      FontTextView rcMsgCanceled = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgCanceled == null) {
        break missingId;
      }

      id = R.id.rc_msg_iv_file_type_image;
      ImageView rcMsgIvFileTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (rcMsgIvFileTypeImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is set.
      return new ItemFileReceiveBinding((LinearLayout) rootView, chatItemHeader, itemTvTime,
          llTextReceive, msgTvFileName, msgTvFileSize, rcMessage, rcMsgCanceled,
          rcMsgIvFileTypeImage);
    }
    // Converts the int ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

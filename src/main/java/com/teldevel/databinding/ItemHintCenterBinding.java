/*
 * Binds item_hint_center, a LinearLayout row with a header image, a content text and a time text,
 * and exposes them as final fields. inflate builds the tree and passes it to bind. bind resolves
 * the three children in order and fails with the name of the first missing one.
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

public final class ItemHintCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView chatItemContentText;

  @NonNull
  public final RadiusImageView chatItemHeader;

  @NonNull
  public final FontTextView itemTvTime;

  @NonNull
  public final LinearLayout llTextSend;

  private ItemHintCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView chatItemContentText, @NonNull RadiusImageView chatItemHeader,
      @NonNull FontTextView itemTvTime, @NonNull LinearLayout llTextSend) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never adds the row. The addView below does that
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hint_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so the error path after the block can name whichever child
      // was absent. A miss here means chat_item_header and item_tv_time are not searched at all.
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

      id = R.id.item_tv_time;
      FontTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // llTextSend is the root itself, taken by cast rather than searched for, so the root and
      // llTextSend fields hold the same object.
      LinearLayout llTextSend = (LinearLayout) rootView;

      return new ItemHintCenterBinding((LinearLayout) rootView, chatItemContentText,
          chatItemHeader, itemTvTime, llTextSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_event layout: a LinearLayout root with an eventTitle FontTextView and an
 * eventimage ImageView. inflate builds the tree, and bind finds both children and returns them, or
 * throws NullPointerException naming the first ID not found.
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
import com.teldevel.view.FontTextView;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView eventTitle;

  @NonNull
  public final ImageView eventimage;

  /**
   * Not a separate child: bind assigns the root itself here, so layoutContent and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull FontTextView eventTitle,
      @NonNull ImageView eventimage, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.eventimage = eventimage;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the item root as the return value. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // If eventTitle is absent, the block exits with id still at eventTitle, so eventimage is never
    // searched and the message names eventTitle.
    missingId: {
      id = R.id.eventTitle;
      FontTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventimage;
      ImageView eventimage = ViewBindings.findChildViewById(rootView, id);
      if (eventimage == null) {
        break missingId;
      }

      // Cast rather than looked up, since child lookup excludes the root. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutContent = (LinearLayout) rootView;

      return new ItemEventBinding((LinearLayout) rootView, eventTitle, eventimage, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

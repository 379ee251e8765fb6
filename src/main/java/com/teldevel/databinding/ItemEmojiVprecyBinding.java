/*
 * Wraps the item_emoji_vprecy layout, whose root is itself a RecyclerView with no named children,
 * so bind only checks and casts the root instead of looking anything up.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class ItemEmojiVprecyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemEmojiVprecyBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RecyclerView itself, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_emoji_vprecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiVprecyBinding bind(@NonNull View rootView) {
    // No child lookup exists that would fail first, so this check is what stops a null root, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    return new ItemEmojiVprecyBinding((RecyclerView) rootView);
  }
}

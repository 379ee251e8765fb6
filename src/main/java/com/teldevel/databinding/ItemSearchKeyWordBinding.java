/*
 * Binds the item_search_key_word layout, whose root is a RelativeLayout holding a clear icon and a
 * keyword text. Inflate delegates to bind, which searches for iv_item_clear and then tv_key_word.
 * It returns a binding only when both are found; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemSearchKeyWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemClear;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FontTextView tvKeyWord;

  private ItemSearchKeyWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemClear, @NonNull RelativeLayout rlBg,
      @NonNull FontTextView tvKeyWord) {
    this.rootView = rootView;
    this.ivItemClear = ivItemClear;
    this.rlBg = rlBg;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchKeyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. The view is added to parent
    // afterwards, which means parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_search_key_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchKeyWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_clear;
      ImageView ivItemClear = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClear == null) {
        break missingId;
      }

      // rlBg aliases the root and is taken before tv_key_word is checked. This step leaves id
      // unchanged; a failure here would come from the cast, not from the missing-id path.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_key_word;
      FontTextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      return new ItemSearchKeyWordBinding((RelativeLayout) rootView, ivItemClear, rlBg, tvKeyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

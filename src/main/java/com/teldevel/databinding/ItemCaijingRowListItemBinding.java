/*
 * Binds the item_caijing_row_list_item layout, whose root is an SCardView, to a CircleImageView
 * and two FontTextViews. The inflate overloads build the tree and delegate to bind, which is also
 * usable on a view that already exists. bind requires all three children, throws on the first one
 * absent, and exposes the root both through getRoot and as rootRL.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;
import com.meetsl.scardview.SCardView;

public final class ItemCaijingRowListItemBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final CircleImageView cjIvHead;

  @NonNull
  public final FontTextView cjTvFollow;

  @NonNull
  public final FontTextView cjTvName;

  /**
   * rootRL is the root view cast to SCardView, not a looked-up child, so it and getRoot always
   * refer to one object.
   */
  @NonNull
  public final SCardView rootRL;

  private ItemCaijingRowListItemBinding(@NonNull SCardView rootView,
      @NonNull CircleImageView cjIvHead, @NonNull FontTextView cjTvFollow,
      @NonNull FontTextView cjTvName, @NonNull SCardView rootRL) {
    this.rootView = rootView;
    this.cjIvHead = cjIvHead;
    this.cjTvFollow = cjTvFollow;
    this.cjTvName = cjTvName;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaijingRowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaijingRowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but leaves attaching to the
    // addView below, which runs only when attachToParent is true and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.item_caijing_row_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaijingRowListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cj_iv_head, cj_tv_follow, then cj_tv_name; the first null breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.cj_iv_head;
      CircleImageView cjIvHead = ViewBindings.findChildViewById(rootView, id);
      if (cjIvHead == null) {
        break missingId;
      }

      id = R.id.cj_tv_follow;
      FontTextView cjTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (cjTvFollow == null) {
        break missingId;
      }

      id = R.id.cj_tv_name;
      FontTextView cjTvName = ViewBindings.findChildViewById(rootView, id);
      if (cjTvName == null) {
        break missingId;
      }

      // All three lookups have already succeeded here, so a root that is not an SCardView surfaces
      // as ClassCastException, not as a missing-view error.
      SCardView rootRL = (SCardView) rootView;

      return new ItemCaijingRowListItemBinding((SCardView) rootView, cjIvHead, cjTvFollow, cjTvName,
          rootRL);
    }
    // getResourceName turns the failed id into its package:type/entry name, so a missing
    // cj_tv_name produces a message ending with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

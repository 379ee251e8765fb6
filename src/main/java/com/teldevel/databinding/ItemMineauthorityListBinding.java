/*
 * Binds an item_mineauthority_list layout: a LinearLayout root and three required FontTextViews,
 * tvDate, tvMagazineId and tvMedia. The inflate overloads pass the inflated root to bind, which
 * looks the three views up in that order. It throws a NullPointerException naming the first ID
 * with no matching view.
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

public final class ItemMineauthorityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvMagazineId;

  @NonNull
  public final FontTextView tvMedia;

  private ItemMineauthorityListBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvMagazineId,
      @NonNull FontTextView tvMedia) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMagazineId = tvMagazineId;
    this.tvMedia = tvMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineauthorityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineauthorityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the item root. The manual addView below attaches it
    // when asked, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_mineauthority_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineauthorityListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the name resolved after the
    // block is the view that was not found.
    missingId: {
      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_magazine_id;
      FontTextView tvMagazineId = ViewBindings.findChildViewById(rootView, id);
      // A view with this ID of another class causes ClassCastException at assignment, not a null
      // result.
      if (tvMagazineId == null) {
        break missingId;
      }

      id = R.id.tv_media;
      FontTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though all three children
      // were found.
      return new ItemMineauthorityListBinding((LinearLayout) rootView, tvDate, tvMagazineId,
          tvMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

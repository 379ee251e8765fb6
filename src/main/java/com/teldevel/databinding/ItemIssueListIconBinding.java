/*
 * Binds item_issue_list_icon, whose whole layout is a single ImageView with no child ids, so the
 * binding holds only that root.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class ItemIssueListIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemIssueListIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueListIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueListIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The image is inflated detached and attached by addView only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_issue_list_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueListIconBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view before the
    // cast to ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIssueListIconBinding((ImageView) rootView);
  }
}

/*
 * Inflates or adopts the item_videolist_live view tree and keeps five required children, found by
 * id, alongside its LinearLayout root in final public fields. Both inflate overloads funnel into
 * bind, so every path either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemVideolistLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. rlRoot is a separate lookup among the descendants, so it is a different
   * view from this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView oriGridView;

  @NonNull
  public final FontTextView oriMore;

  @NonNull
  public final FontTextView oriTitle;

  @NonNull
  public final LinearLayout rlRoot;

  private ItemVideolistLiveBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull RecyclerView oriGridView, @NonNull FontTextView oriMore,
      @NonNull FontTextView oriTitle, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.oriGridView = oriGridView;
    this.oriMore = oriMore;
    this.oriTitle = oriTitle;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_videolist_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideolistLiveBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Order matters only for the message: if both ori_more and ori_title are missing, id still
    // holds R.id.ori_more when the break happens.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ori_grid_view;
      RecyclerView oriGridView = ViewBindings.findChildViewById(rootView, id);
      if (oriGridView == null) {
        break missingId;
      }

      id = R.id.ori_more;
      FontTextView oriMore = ViewBindings.findChildViewById(rootView, id);
      if (oriMore == null) {
        break missingId;
      }

      id = R.id.ori_title;
      FontTextView oriTitle = ViewBindings.findChildViewById(rootView, id);
      if (oriTitle == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root cast comes after all five lookups succeed, so a non-LinearLayout root throws
      // ClassCastException only when every child was found.
      return new ItemVideolistLiveBinding((LinearLayout) rootView, dividerLine, oriGridView,
          oriMore, oriTitle, rlRoot);
    }
    // Only a failed lookup gets here; id still holds the value that was being searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds hisandhot_view_item, a RelativeLayout root with two FontTextViews, history_clear and
 * search_tag. inflate builds the view and passes it to bind. bind finds both text views, or throws
 * naming the first one absent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class HisandhotViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root; it sits beside searchTag and is not nested inside it.
   */
  @NonNull
  public final FontTextView historyClear;

  @NonNull
  public final FontTextView searchTag;

  private HisandhotViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView historyClear, @NonNull FontTextView searchTag) {
    this.rootView = rootView;
    this.historyClear = historyClear;
    this.searchTag = searchTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisandhotViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisandhotViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hisandhot_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * history_clear is searched first, so if both views are missing the message names history_clear
   * and search_tag is never looked up.
   */
  @NonNull
  public static HisandhotViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.history_clear;
      FontTextView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.search_tag;
      FontTextView searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      // The cast is deferred until both lookups succeed; a root that is not a RelativeLayout then
      // throws ClassCastException instead of the missing-view error.
      return new HisandhotViewItemBinding((RelativeLayout) rootView, historyClear, searchTag);
    }
    // id holds whichever lookup failed, set just before that lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

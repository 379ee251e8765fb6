/*
 * Binds history_view_item, a LinearLayout root holding two FontTextViews, keyword_name and
 * keyword_position. inflate creates the view and delegates to bind. bind returns an instance only
 * when both text views are found below the root.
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

public final class HistoryViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id; getRoot() gives the LinearLayout that contains it.
   */
  @NonNull
  public final FontTextView keywordName;

  @NonNull
  public final FontTextView keywordPosition;

  private HistoryViewItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView keywordName,
      @NonNull FontTextView keywordPosition) {
    this.rootView = rootView;
    this.keywordName = keywordName;
    this.keywordPosition = keywordPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.history_view_item, parent, false);
    if (attachToParent) {
      // Adding by hand here needs a non-null parent; the single-argument inflate never reaches
      // this branch because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * keyword_name is checked before keyword_position, so when both are missing only keyword_name
   * appears in the message.
   */
  @NonNull
  public static HistoryViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.keyword_name;
      FontTextView keywordName = ViewBindings.findChildViewById(rootView, id);
      if (keywordName == null) {
        break missingId;
      }

      id = R.id.keyword_position;
      FontTextView keywordPosition = ViewBindings.findChildViewById(rootView, id);
      if (keywordPosition == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have passed.
      return new HistoryViewItemBinding((LinearLayout) rootView, keywordName, keywordPosition);
    }
    // Converts the failing id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

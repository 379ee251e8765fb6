/*
 * Wraps the views of the item_recommendapps layout in one object, so callers reach each child
 * through a typed field instead of a lookup. Either inflate overload builds the view tree and
 * hands it to bind. Bind finds every required child by id and passes the results to the private
 * constructor. If any child is missing, binding stops with a NullPointerException that names its
 * id, so a binding that is returned holds all of its views.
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

public final class ItemRecommendappsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appContent;

  @NonNull
  public final FontTextView appDescription;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FontTextView appName;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FontTextView tvLine;

  private ItemRecommendappsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appContent, @NonNull FontTextView appDescription,
      @NonNull ImageView appIcon, @NonNull FontTextView appName, @NonNull ImageView download,
      @NonNull LinearLayout layoutContent, @NonNull FontTextView tvLine) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.appDescription = appDescription;
    this.appIcon = appIcon;
    this.appName = appName;
    this.download = download;
    this.layoutContent = layoutContent;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here only so the inflater can build layout params that suit it. The root is
    // not attached at this step; addView below does that, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendappsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching. For example, if app_content and app_description
    // exist but app_icon does not, the break leaves id at app_icon, and download and tv_line are
    // never searched.
    missingId: {
      id = R.id.app_content;
      LinearLayout appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_description;
      FontTextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      FontTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // layoutContent is the root itself, so it needs no id check. If the root is not a
      // LinearLayout, this cast throws ClassCastException rather than the missing-view error.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemRecommendappsBinding((LinearLayout) rootView, appContent, appDescription,
          appIcon, appName, download, layoutContent, tvLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

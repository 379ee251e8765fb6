/*
 * Wraps an inflated item_daily_course_article_last layout: a RelativeLayout root with one required
 * FontTextView under tv_more. Both inflate overloads delegate to bind. bind returns a binding only
 * when that view is found and otherwise throws with its resource name.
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

public final class ItemDailyCourseArticleLastBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to RelativeLayout, so another root type gives
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvMore;

  private ItemDailyCourseArticleLastBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCourseArticleLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCourseArticleLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation so the returned view is this layout's root; the
    // manual addView runs only for a true attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_course_article_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCourseArticleLastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure always reports tv_more.
    missingId: {
      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemDailyCourseArticleLastBinding((RelativeLayout) rootView, tvMore);
    }
    // Produces the package:type/entry name of tv_more for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_course_article_column layout whose ConstraintLayout root holds three
 * required children: a LinearLayout, a VRecyclerView and a FontTextView. Both inflate overloads
 * create the tree and delegate to bind. bind finds the three children in order and throws with the
 * first missing id's name if any is absent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.VRecyclerView;

public final class ItemCourseArticleColumnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another type
   * raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llColumnInfo;

  @NonNull
  public final VRecyclerView recyclerView;

  @NonNull
  public final FontTextView tvColumnTitle;

  private ItemCourseArticleColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llColumnInfo, @NonNull VRecyclerView recyclerView,
      @NonNull FontTextView tvColumnTitle) {
    this.rootView = rootView;
    this.llColumnInfo = llColumnInfo;
    this.recyclerView = recyclerView;
    this.tvColumnTitle = tvColumnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseArticleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseArticleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is this layout's root; parent, if given, only
    // supplies layout params, and addView below attaches on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_course_article_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseArticleColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id still set to the failed id; if
    // ll_column_info is present but recycler_view is not, the message names recycler_view.
    missingId: {
      id = R.id.ll_column_info;
      LinearLayout llColumnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llColumnInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      VRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      FontTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      return new ItemCourseArticleColumnBinding((ConstraintLayout) rootView, llColumnInfo,
          recyclerView, tvColumnTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

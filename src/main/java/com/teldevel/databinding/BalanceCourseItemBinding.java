/*
 * Binds the balance_course_item layout, giving direct fields for a chapter text, an image and a
 * name text under a RelativeLayout root. inflate loads the layout and passes its root to bind.
 * bind resolves the three children in order and throws, naming the first one absent, otherwise
 * building an immutable binding whose getRoot returns that root.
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

public final class BalanceCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView courseChapter;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final FontTextView courseName;

  /**
   * Only bind calls this, once all three views are known to be non-null.
   */
  private BalanceCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView courseChapter, @NonNull ImageView courseImg,
      @NonNull FontTextView courseName) {
    this.rootView = rootView;
    this.courseChapter = courseChapter;
    this.courseImg = courseImg;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachment false lets the root's layout params be built for that
    // parent while inflate still returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.balance_course_item, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run course_chapter, course_img, course_name; the first that returns null ends the
    // block, and the later ones are skipped.
    missingId: {
      id = R.id.course_chapter;
      FontTextView courseChapter = ViewBindings.findChildViewById(rootView, id);
      if (courseChapter == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_name;
      FontTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new BalanceCourseItemBinding((RelativeLayout) rootView, courseChapter, courseImg,
          courseName);
    }
    // Resolves the kept id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

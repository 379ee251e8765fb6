/*
 * Builds and holds the views of the order_course_item layout. Both inflate methods create the tree
 * from that layout and give the root to bind. bind finds an image and five text views by ID and
 * keeps them with the RelativeLayout root in a holder that never changes. A missing view ends
 * binding with an exception that names the first absent ID.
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

public final class OrderCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView orderCourseCount;

  @NonNull
  public final FontTextView orderCourseDes;

  @NonNull
  public final ImageView orderCourseImg;

  @NonNull
  public final FontTextView orderCourseName;

  @NonNull
  public final FontTextView orderCourseTime;

  @NonNull
  public final FontTextView orderCourseTimeType;

  /**
   * Private, so the only path to an instance is bind, which passes only views it has already
   * null-checked.
   */
  private OrderCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView orderCourseCount, @NonNull FontTextView orderCourseDes,
      @NonNull ImageView orderCourseImg, @NonNull FontTextView orderCourseName,
      @NonNull FontTextView orderCourseTime, @NonNull FontTextView orderCourseTimeType) {
    this.rootView = rootView;
    this.orderCourseCount = orderCourseCount;
    this.orderCourseDes = orderCourseDes;
    this.orderCourseImg = orderCourseImg;
    this.orderCourseName = orderCourseName;
    this.orderCourseTime = orderCourseTime;
    this.orderCourseTimeType = orderCourseTimeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; passing false makes the call return the inflated
    // root. That root is what bind needs and what may then be added to parent.
    View root = inflater.inflate(R.layout.order_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed lookup break straight to the throw below. The full path
    // ends in a return, so the throw cannot run after a successful bind.
    missingId: {
      id = R.id.order_course_count;
      FontTextView orderCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseCount == null) {
        break missingId;
      }

      id = R.id.order_course_des;
      FontTextView orderCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseDes == null) {
        break missingId;
      }

      id = R.id.order_course_img;
      ImageView orderCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseImg == null) {
        break missingId;
      }

      id = R.id.order_course_name;
      FontTextView orderCourseName = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseName == null) {
        break missingId;
      }

      id = R.id.order_course_time;
      FontTextView orderCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseTime == null) {
        break missingId;
      }

      id = R.id.order_course_time_type;
      FontTextView orderCourseTimeType = ViewBindings.findChildViewById(rootView, id);
      if (orderCourseTimeType == null) {
        break missingId;
      }

      // The root is cast rather than searched, and the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new OrderCourseItemBinding((RelativeLayout) rootView, orderCourseCount,
          orderCourseDes, orderCourseImg, orderCourseName, orderCourseTime, orderCourseTimeType);
    }
    // id names the check that failed. If order_course_count and order_course_des are found but
    // order_course_img is absent, the loop of checks stops there, and the message carries
    // order_course_img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

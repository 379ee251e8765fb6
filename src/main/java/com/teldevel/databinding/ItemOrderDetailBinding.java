/*
 * Binds the item_order_detail layout, whose root is a RelativeLayout, to typed fields. These are
 * five child views found by ID, including a LinearLayout and a StateTextView, plus the root itself
 * under layoutContent. The inflate overloads inflate the layout and hand it to bind. bind performs
 * the lookups in order and either constructs the binding with every field set or throws naming the
 * first missing ID.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.StateTextView;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView createTime;

  /**
   * Alias of rootView; bind fills it from the root, not from a child search.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llContentMain;

  @NonNull
  public final FontTextView orderTitle;

  @NonNull
  public final FontTextView orderTitleHint;

  @NonNull
  public final FontTextView tvRemark;

  @NonNull
  public final StateTextView tvState;

  private ItemOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView createTime, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llContentMain, @NonNull FontTextView orderTitle,
      @NonNull FontTextView orderTitleHint, @NonNull FontTextView tvRemark,
      @NonNull StateTextView tvState) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.layoutContent = layoutContent;
    this.llContentMain = llContentMain;
    this.orderTitle = orderTitle;
    this.orderTitleHint = orderTitleHint;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflating and attaching stay separate steps; the parent still lets
    // the inflater apply layout params that fit it.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried so the error path below can report it.
    int id;
    missingId: {
      id = R.id.create_time;
      FontTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // Taken from the root with a cast and no ID check. id still holds create_time here, which
      // does no harm because it is reassigned before the next break.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_content_main;
      LinearLayout llContentMain = ViewBindings.findChildViewById(rootView, id);
      if (llContentMain == null) {
        break missingId;
      }

      id = R.id.order_title;
      FontTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_title_hint;
      FontTextView orderTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      FontTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // The lookup's generic result is assigned to a StateTextView. A view of another class under
      // tv_state would therefore fail with ClassCastException rather than yield null.
      StateTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemOrderDetailBinding((RelativeLayout) rootView, createTime, layoutContent,
          llContentMain, orderTitle, orderTitleHint, tvRemark, tvState);
    }
    // Reached only through a break; converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

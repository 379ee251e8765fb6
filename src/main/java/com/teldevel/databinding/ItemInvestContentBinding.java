/*
 * Binds item_invest_content, a ConstraintLayout item with a column title, a content text, a line
 * view and a date head made of day and month texts. inflate builds the tree, and bind resolves the
 * seven children under the root, exposing the root itself a second time as contentView. The first
 * missing child ends binding with a NullPointerException naming it, and later children are left
 * unsearched.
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

public final class ItemInvestContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final FontTextView tvColumnTitle;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvHeadDay;

  @NonNull
  public final FontTextView tvHeadMonth;

  @NonNull
  public final View vLine;

  private ItemInvestContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llHead, @NonNull FontTextView tvColumnTitle,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvHeadDay,
      @NonNull FontTextView tvHeadMonth, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llContent = llContent;
    this.llHead = llHead;
    this.tvColumnTitle = tvColumnTitle;
    this.tvContent = tvContent;
    this.tvHeadDay = tvHeadDay;
    this.tvHeadMonth = tvHeadMonth;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so only parent's layout params are used. addView
    // attaches the item when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // contentView is the root itself, so it is assigned by cast before any lookup and has no
      // null check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // From here each id is stored before its search so that a break leaves it on the missing
      // view. For example, if tv_head_day is absent, tv_head_month and v_line are skipped and the
      // message names tv_head_day.
      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      FontTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head_day;
      FontTextView tvHeadDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDay == null) {
        break missingId;
      }

      id = R.id.tv_head_month;
      FontTextView tvHeadMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMonth == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so the layout may use any view class for v_line; only its
      // presence is checked.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemInvestContentBinding((ConstraintLayout) rootView, contentView, llContent,
          llHead, tvColumnTitle, tvContent, tvHeadDay, tvHeadMonth, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

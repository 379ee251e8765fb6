/*
 * Holds the views of one item_living_msg layout: a RelativeLayout root, which is also exposed as
 * contentView, and ten required descendants found by ID. The inflate overloads inflate the layout
 * and hand the root to bind, which resolves every child in a fixed order and either builds the
 * binding or throws for the first ID it cannot find. Callers read the public final fields
 * directly. None of them is ever null once construction succeeds.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import library.widget.RadiusImageView;

public final class ItemLivingMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final View hQuickLine;

  @NonNull
  public final ImageView ivIconTab;

  @NonNull
  public final RadiusImageView ivPic;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llQuickContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final View vQuickLineBottom;

  @NonNull
  public final View vQuickLineTop;

  private ItemLivingMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull View hQuickLine, @NonNull ImageView ivIconTab,
      @NonNull RadiusImageView ivPic, @NonNull View line, @NonNull LinearLayout llQuickContent,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull View vQuickLineBottom, @NonNull View vQuickLineTop) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hQuickLine = hQuickLine;
    this.ivIconTab = ivIconTab;
    this.ivPic = ivPic;
    this.line = line;
    this.llQuickContent = llQuickContent;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.vQuickLineBottom = vQuickLineBottom;
    this.vQuickLineTop = vQuickLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes, so call the
    // three-argument form for items placed in a RecyclerView or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item root. Attaching is done
    // separately below, which keeps bind working on the item rather than the parent.
    View root = inflater.inflate(R.layout.item_living_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only inside this block, but every break happens after an assignment, so it is
    // always set when the throw below runs. A new lookup must likewise set id before it can break.
    missingId: {
      // contentView is the root itself, so contentView and getRoot() are the same object. The cast
      // runs before any lookup, so a non-RelativeLayout root throws ClassCastException before any
      // missing ID is reported.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.h_quick_line;
      View hQuickLine = ViewBindings.findChildViewById(rootView, id);
      if (hQuickLine == null) {
        break missingId;
      }

      id = R.id.iv_icon_tab;
      // findChildViewById is generic, so a view found with this ID but of another class fails with
      // ClassCastException on assignment rather than returning null.
      ImageView ivIconTab = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTab == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_quick_content;
      LinearLayout llQuickContent = ViewBindings.findChildViewById(rootView, id);
      if (llQuickContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_quick_line_bottom;
      View vQuickLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vQuickLineBottom == null) {
        break missingId;
      }

      id = R.id.v_quick_line_top;
      View vQuickLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vQuickLineTop == null) {
        break missingId;
      }

      return new ItemLivingMsgBinding((RelativeLayout) rootView, contentView, hQuickLine, ivIconTab,
          ivPic, line, llQuickContent, recyclerView, tvContent, tvDate, vQuickLineBottom,
          vQuickLineTop);
    }
    // The message carries the full resource name of the first ID, in lookup order, that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

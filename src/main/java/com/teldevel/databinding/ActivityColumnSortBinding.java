/*
 * Holds typed references to the views of the activity_column_sort layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID in a fixed order and gives all ten to the private constructor, so an
 * instance exists only once every view has been found. The first ID that cannot be found becomes a
 * NullPointerException naming that resource, and because the fields are final the binding never
 * changes after construction.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ActivityColumnSortBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; it is the same object given
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvMy;

  @NonNull
  public final FontTextView tvMyHint;

  @NonNull
  public final FontTextView tvRecommend;

  @NonNull
  public final FontTextView tvRecommendHint;

  private ActivityColumnSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecom, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull RecyclerView recyclerMy, @NonNull RecyclerView recyclerRecommend,
      @NonNull FontTextView tvEdit, @NonNull FontTextView tvMy, @NonNull FontTextView tvMyHint,
      @NonNull FontTextView tvRecommend, @NonNull FontTextView tvRecommendHint) {
    this.rootView = rootView;
    this.clRecom = clRecom;
    this.ivClose = ivClose;
    this.line = line;
    this.recyclerMy = recyclerMy;
    this.recyclerRecommend = recyclerRecommend;
    this.tvEdit = tvEdit;
    this.tvMy = tvMy;
    this.tvMyHint = tvMyHint;
    this.tvRecommend = tvRecommend;
    this.tvRecommendHint = tvRecommendHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root, while a non-null parent still
    // supplies the layout params; attaching happens just below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_column_sort, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnSortBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID being searched for, which the error message then
    // reports.
    int id;
    // Each lookup leaves this labelled block on its first null, so later views are not searched:
    // if both tv_edit and tv_my were absent, only tv_edit would be reported.
    missingId: {
      id = R.id.cl_recom;
      ConstraintLayout clRecom = ViewBindings.findChildViewById(rootView, id);
      if (clRecom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      FontTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_my;
      FontTextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_my_hint;
      FontTextView tvMyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHint == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      FontTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_hint;
      FontTextView tvRecommendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHint == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every child lookup has succeeded.
      return new ActivityColumnSortBinding((ConstraintLayout) rootView, clRecom, ivClose, line,
          recyclerMy, recyclerRecommend, tvEdit, tvMy, tvMyHint, tvRecommend, tvRecommendHint);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

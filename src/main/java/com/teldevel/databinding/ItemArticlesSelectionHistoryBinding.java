/*
 * Binds the selection-history block from R.layout.item_articles_selection_history: an image, two
 * NoAnimRecyclerViews and a LinearLayout inside a ConstraintLayout root that is also exposed as
 * layoutContent. inflate creates the tree and passes its root to bind. bind looks up the four
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.NoAnimRecyclerView;

public final class ItemArticlesSelectionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHistory;

  /**
   * Same object as the private root; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NoAnimRecyclerView recycler;

  @NonNull
  public final NoAnimRecyclerView recyclerYear;

  /**
   * Typed LinearLayout here, while ItemArticlesSelectionActivityBinding's field for the same id is
   * a RelativeLayout, so code working with both layouts must not assume one type for this id.
   */
  @NonNull
  public final LinearLayout rlSelectionActivity;

  private ItemArticlesSelectionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHistory, @NonNull ConstraintLayout layoutContent,
      @NonNull NoAnimRecyclerView recycler, @NonNull NoAnimRecyclerView recyclerYear,
      @NonNull LinearLayout rlSelectionActivity) {
    this.rootView = rootView;
    this.imgHistory = imgHistory;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.recyclerYear = recyclerYear;
    this.rlSelectionActivity = rlSelectionActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSelectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSelectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which is what bind requires.
    View root = inflater.inflate(R.layout.item_articles_selection_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSelectionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      // Sets no id, so a later failure is still reported by its own lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.recycler;
      NoAnimRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_year;
      NoAnimRecyclerView recyclerYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYear == null) {
        break missingId;
      }

      id = R.id.rl_selection_activity;
      LinearLayout rlSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionActivity == null) {
        break missingId;
      }

      return new ItemArticlesSelectionHistoryBinding((ConstraintLayout) rootView, imgHistory,
          layoutContent, recycler, recyclerYear, rlSelectionActivity);
    }
    // Resolves the last id assigned, the missing one, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the magazine_main_item layout: a LinearLayout root with a nested RecyclerView,
 * recyclerview_sub, and a FontTextView, tv_year_tag. inflate builds the views, optionally attaches
 * them to a parent, and hands the root to bind. bind looks up both children in order and throws
 * NullPointerException naming the first one it cannot find. No adapter or layout manager is set on
 * the RecyclerView here.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class MagazineMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain RecyclerView, filled by whatever code uses this binding; nothing in this class
   * configures it.
   */
  @NonNull
  public final RecyclerView recyclerviewSub;

  @NonNull
  public final FontTextView tvYearTag;

  private MagazineMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSub, @NonNull FontTextView tvYearTag) {
    this.rootView = rootView;
    this.recyclerviewSub = recyclerviewSub;
    this.tvYearTag = tvYearTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params, because attachToRoot is false. The optional attach
    // goes through addView, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.magazine_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerview_sub is looked up first. When both children are missing, the error names
      // recyclerview_sub rather than tv_year_tag.
      id = R.id.recyclerview_sub;
      RecyclerView recyclerviewSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSub == null) {
        break missingId;
      }

      id = R.id.tv_year_tag;
      FontTextView tvYearTag = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTag == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast to LinearLayout happens last, so a
      // missing child is reported before a wrong root type.
      return new MagazineMainItemBinding((LinearLayout) rootView, recyclerviewSub, tvYearTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

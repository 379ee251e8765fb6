/*
 * Binds the item_quick_content layout, whose root is a ConstraintLayout, and exposes ten child
 * views found by ID plus the root again as contentView. The children are two plain Views, an
 * ImageView, a LabelsView from an external library, two LinearLayouts and four text views. inflate
 * builds the tree and hands it to bind. bind looks the children up in order and returns a fully
 * populated binding, or throws with the name of the first ID it could not find.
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
import com.teldevel.view.FontTextView;
import com.donkingliang.labels.LabelsView;

public final class ItemQuickContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as a plain View, as is vLine, so any view class under h_line satisfies the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView ivIconTab;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llQuickContent;

  @NonNull
  public final LinearLayout llQuickUrl;

  @NonNull
  public final FontTextView tvQuickContent;

  @NonNull
  public final FontTextView tvQuickDate;

  @NonNull
  public final FontTextView tvQuickShare;

  @NonNull
  public final FontTextView tvQuickUrl;

  @NonNull
  public final View vLine;

  private ItemQuickContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull View hLine, @NonNull ImageView ivIconTab,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llQuickContent,
      @NonNull LinearLayout llQuickUrl, @NonNull FontTextView tvQuickContent,
      @NonNull FontTextView tvQuickDate, @NonNull FontTextView tvQuickShare,
      @NonNull FontTextView tvQuickUrl, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hLine = hLine;
    this.ivIconTab = ivIconTab;
    this.labelsView = labelsView;
    this.llQuickContent = llQuickContent;
    this.llQuickUrl = llQuickUrl;
    this.tvQuickContent = tvQuickContent;
    this.tvQuickDate = tvQuickDate;
    this.tvQuickShare = tvQuickShare;
    this.tvQuickUrl = tvQuickUrl;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view joins it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks to the throw. If both
    // labels_view and tv_quick_url were missing, the message would name labels_view, the earlier
    // one.
    missingId: {
      // The root cast comes before every child lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.iv_icon_tab;
      ImageView ivIconTab = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTab == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_quick_content;
      LinearLayout llQuickContent = ViewBindings.findChildViewById(rootView, id);
      if (llQuickContent == null) {
        break missingId;
      }

      id = R.id.ll_quick_url;
      LinearLayout llQuickUrl = ViewBindings.findChildViewById(rootView, id);
      if (llQuickUrl == null) {
        break missingId;
      }

      id = R.id.tv_quick_content;
      FontTextView tvQuickContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickContent == null) {
        break missingId;
      }

      id = R.id.tv_quick_date;
      FontTextView tvQuickDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDate == null) {
        break missingId;
      }

      id = R.id.tv_quick_share;
      FontTextView tvQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickShare == null) {
        break missingId;
      }

      id = R.id.tv_quick_url;
      FontTextView tvQuickUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickUrl == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; contentView and the first argument are the
      // same root object.
      return new ItemQuickContentBinding((ConstraintLayout) rootView, contentView, hLine,
          ivIconTab, labelsView, llQuickContent, llQuickUrl, tvQuickContent, tvQuickDate,
          tvQuickShare, tvQuickUrl, vLine);
    }
    // The numeric ID is converted to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

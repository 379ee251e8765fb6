/*
 * Exposes the views of the activity_convertstore layout, whose root is a ScrollView, as final
 * typed fields. bind resolves iv_gold, listview, rl_goduiba, tv_gold_hint and tv_gold_num by ID
 * and reuses the root itself as layoutContent, so getRoot() and layoutContent return the same
 * ScrollView. Both inflate overloads end in bind, which throws on the first ID it cannot find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ListViewForScrollView;

public final class ActivityConvertstoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGold;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final RelativeLayout rlGoduiba;

  @NonNull
  public final FontTextView tvGoldHint;

  @NonNull
  public final FontTextView tvGoldNum;

  private ActivityConvertstoreBinding(@NonNull ScrollView rootView, @NonNull ImageView ivGold,
      @NonNull ScrollView layoutContent, @NonNull ListViewForScrollView listview,
      @NonNull RelativeLayout rlGoduiba, @NonNull FontTextView tvGoldHint,
      @NonNull FontTextView tvGoldNum) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.layoutContent = layoutContent;
    this.listview = listview;
    this.rlGoduiba = rlGoduiba;
    this.tvGoldHint = tvGoldHint;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root to a non-null parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_convertstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertstoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // layoutContent is the root ScrollView, cast rather than looked up. Because id is not
      // changed here, an error never names a layout_content ID; a missing listview is reported as
      // listview.
      ScrollView layoutContent = (ScrollView) rootView;

      id = R.id.listview;
      ListViewForScrollView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_goduiba;
      RelativeLayout rlGoduiba = ViewBindings.findChildViewById(rootView, id);
      if (rlGoduiba == null) {
        break missingId;
      }

      id = R.id.tv_gold_hint;
      FontTextView tvGoldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldHint == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      FontTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // The second cast repeats the first, so a root that is not a ScrollView has already failed
      // at layoutContent.
      return new ActivityConvertstoreBinding((ScrollView) rootView, ivGold, layoutContent, listview,
          rlGoduiba, tvGoldHint, tvGoldNum);
    }
    // id still holds the last ID tried, which was the first missing one, and getResourceName turns
    // it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_wealth2 layout and holds its LinearLayout root with six required children: an
 * ImageView, a RecyclerView, a RelativeLayout and three FontTextViews. The inflate overloads
 * inflate the resource and hand it to bind. bind locates each child by id and constructs the
 * binding only after all six are found. A missing child becomes a NullPointerException that names
 * its id, so the binding never exposes a null field.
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

public final class LayoutWealth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  /**
   * Declared as the AndroidX RecyclerView, so the view at lv_tab must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView lvTab;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final FontTextView tvLine;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTab;

  private LayoutWealth2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull RecyclerView lvTab, @NonNull RelativeLayout rlTitleBg, @NonNull FontTextView tvLine,
      @NonNull FontTextView tvMore, @NonNull FontTextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.lvTab = lvTab;
    this.rlTitleBg = rlTitleBg;
    this.tvLine = tvLine;
    this.tvMore = tvMore;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent, while attaching is done by addView below;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_wealth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealth2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after the block reports the first absent id
    // in the order iv_tab, lv_tab, rl_title_bg, tv_line, tv_more, tv_tab. For example, a layout
    // lacking only tv_more fails with that id's resource name.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.lv_tab;
      RecyclerView lvTab = ViewBindings.findChildViewById(rootView, id);
      if (lvTab == null) {
        break missingId;
      }

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_line;
      FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      FontTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, the type that getRoot returns.
      return new LayoutWealth2Binding((LinearLayout) rootView, ivTab, lvTab, rlTitleBg, tvLine,
          tvMore, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_share_window layout: a RelativeLayout root with a plain View, a FontTextView, two
 * LinearLayouts and two RecyclerViews. Both inflate paths end in bind. bind finds the six children
 * by id in declaration order and throws a NullPointerException naming the first absent one. It
 * shares btm_line, cancel, ll_back_bg and ll_bottom_view with ViewSharePopwindowBinding; lookups
 * are limited to each binding's own root, so the two layouts do not clash.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * 分享弹窗布局
 */
public final class ViewShareWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so the layout may use any view class under btm_line.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final LinearLayout llBackBg;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * Two separate RecyclerViews, each found under its own id. Swapping recycler_option and
   * recycler_share in the layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final RecyclerView recyclerShare;

  private ViewShareWindowBinding(@NonNull RelativeLayout rootView, @NonNull View btmLine,
      @NonNull FontTextView cancel, @NonNull LinearLayout llBackBg,
      @NonNull LinearLayout llBottomView, @NonNull RecyclerView recyclerOption,
      @NonNull RecyclerView recyclerShare) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.cancel = cancel;
    this.llBackBg = llBackBg;
    this.llBottomView = llBottomView;
    this.recyclerOption = recyclerOption;
    this.recyclerShare = recyclerShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment happens by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. If the four layout
    // lookups succeed and recycler_option is missing, the message names recycler_option, and
    // recycler_share is never searched.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_back_bg;
      LinearLayout llBackBg = ViewBindings.findChildViewById(rootView, id);
      if (llBackBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.recycler_option;
      RecyclerView recyclerOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption == null) {
        break missingId;
      }

      id = R.id.recycler_share;
      RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new ViewShareWindowBinding((RelativeLayout) rootView, btmLine, cancel, llBackBg,
          llBottomView, recyclerOption, recyclerShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

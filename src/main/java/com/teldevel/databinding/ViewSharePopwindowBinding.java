/*
 * Binds the view_share_popwindow layout: a RelativeLayout root with a plain View, a FontTextView,
 * a GridView and two LinearLayouts. Both inflate methods lead into bind. bind finds the five
 * children by id in order and throws a NullPointerException naming the first absent id. Otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * 分享的弹窗
 */
public final class ViewSharePopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under btm_line satisfies the assignment in bind.
   */
  @NonNull
  public final View btmLine;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final GridView gvShare;

  @NonNull
  public final LinearLayout llBackBg;

  @NonNull
  public final LinearLayout llBottomView;

  private ViewSharePopwindowBinding(@NonNull RelativeLayout rootView, @NonNull View btmLine,
      @NonNull FontTextView cancel, @NonNull GridView gvShare, @NonNull LinearLayout llBackBg,
      @NonNull LinearLayout llBottomView) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.cancel = cancel;
    this.gvShare = gvShare;
    this.llBackBg = llBackBg;
    this.llBottomView = llBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attachment is a separate addView
    // call, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_share_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePopwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress. If btm_line and cancel are found but
    // gv_share is not, the break leaves id at gv_share, and the message below names it.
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

      id = R.id.gv_share;
      GridView gvShare = ViewBindings.findChildViewById(rootView, id);
      if (gvShare == null) {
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

      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // only after all five children were found.
      return new ViewSharePopwindowBinding((RelativeLayout) rootView, btmLine, cancel, gvShare,
          llBackBg, llBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

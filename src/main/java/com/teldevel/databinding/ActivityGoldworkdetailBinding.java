/*
 * Binds the activity_goldworkdetail layout, rooted in a LinearLayout, to six typed view fields.
 * inflate creates the view tree and hands it to bind. bind resolves each child by ID and builds
 * the instance only when all six are present; otherwise it throws with the resource name of the
 * missing ID. The fields are final and set once in the private constructor.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

public final class ActivityGoldworkdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout maincontentlayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCreditnum;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FrameLayout webviewWrap;

  /**
   * Only bind calls this, so all six children are already known to be non-null here.
   */
  private ActivityGoldworkdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout maincontentlayout, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvCreditnum, @NonNull FontTextView tvTitle,
      @NonNull FrameLayout webviewWrap) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.maincontentlayout = maincontentlayout;
    this.titleBar = titleBar;
    this.tvCreditnum = tvCreditnum;
    this.tvTitle = tvTitle;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldworkdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldworkdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // supplies layout params; attachToParent decides whether addView runs, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_goldworkdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldworkdetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null leaves the labeled block with id still holding
    // that view's ID.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.maincontentlayout;
      RelativeLayout maincontentlayout = ViewBindings.findChildViewById(rootView, id);
      if (maincontentlayout == null) {
        break missingId;
      }

      // Looks up R.id.title_bar; if that ID is renamed or removed in the layout, bind throws at
      // runtime with this name.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_creditnum;
      FontTextView tvCreditnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditnum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_wrap;
      FrameLayout webviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (webviewWrap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // for example when bind is handed a view from another layout.
      return new ActivityGoldworkdetailBinding((LinearLayout) rootView, ivLogo, maincontentlayout,
          titleBar, tvCreditnum, tvTitle, webviewWrap);
    }
    // Reached only by a break; the message ends with the failing name, such as id/webview_wrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

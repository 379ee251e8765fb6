/*
 * Binds the activity_vipauthor layout, whose root is a ScrollView, to three typed child fields.
 * inflate passes the inflated root to bind. bind looks up each child in order, then either returns
 * a binding or throws with the name of the first id not found.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

/**
 * Instances are created only by bind, and their fields are final once built.
 */
public final class ActivityVipauthorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontButton btnConvert;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final FontTextView tvGoldNum;

  private ActivityVipauthorBinding(@NonNull ScrollView rootView, @NonNull FontButton btnConvert,
      @NonNull FrameLayout layoutWebview, @NonNull FontTextView tvGoldNum) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.layoutWebview = layoutWebview;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipauthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipauthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the attach flag stays false so that the
    // returned view is the ScrollView root. Attaching is then done by hand on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vipauthor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipauthorBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.btn_convert;
      FontButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      FontTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type fails here with
      // ClassCastException, even though all three children were found.
      return new ActivityVipauthorBinding((ScrollView) rootView, btnConvert, layoutWebview,
          tvGoldNum);
    }
    // id still holds the resource from the failed lookup. For example, if layout_webview is
    // missing, the message names it rather than tv_gold_num, which was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

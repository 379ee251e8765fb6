/*
 * Binds the widget_caijing layout to final fields: a RelativeLayout root with two ImageViews and
 * six FontTextViews. Callers reach these views through the fields instead of looking them up.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind walks the
 * eight required ids in turn and either builds the binding or throws, naming the first id not
 * found.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class WidgetCaijingBinding implements ViewBinding {
  /**
   * The cast RelativeLayout that getRoot returns. Every other field refers to a view found under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetAppLogo;

  @NonNull
  public final ImageView ivWidgetUserAvatar;

  @NonNull
  public final FontTextView tvWidgetCjh;

  @NonNull
  public final FontTextView tvWidgetHome;

  @NonNull
  public final FontTextView tvWidgetInvestor;

  @NonNull
  public final FontTextView tvWidgetMagazine;

  @NonNull
  public final FontTextView tvWidgetUserName;

  @NonNull
  public final FontTextView tvWidgetVideo;

  /**
   * Only reachable from bind, which supplies the root already cast and eight views, each checked
   * for null.
   */
  private WidgetCaijingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetAppLogo, @NonNull ImageView ivWidgetUserAvatar,
      @NonNull FontTextView tvWidgetCjh, @NonNull FontTextView tvWidgetHome,
      @NonNull FontTextView tvWidgetInvestor, @NonNull FontTextView tvWidgetMagazine,
      @NonNull FontTextView tvWidgetUserName, @NonNull FontTextView tvWidgetVideo) {
    this.rootView = rootView;
    this.ivWidgetAppLogo = ivWidgetAppLogo;
    this.ivWidgetUserAvatar = ivWidgetUserAvatar;
    this.tvWidgetCjh = tvWidgetCjh;
    this.tvWidgetHome = tvWidgetHome;
    this.tvWidgetInvestor = tvWidgetInvestor;
    this.tvWidgetMagazine = tvWidgetMagazine;
    this.tvWidgetUserName = tvWidgetUserName;
    this.tvWidgetVideo = tvWidgetVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaijingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params for that parent without adding it. The addView below does the adding and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_caijing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaijingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // set, instead of repeating the throw eight times.
    missingId: {
      id = R.id.iv_widget_app_logo;
      ImageView ivWidgetAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_widget_user_avatar;
      ImageView ivWidgetUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_widget_cjh;
      FontTextView tvWidgetCjh = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetCjh == null) {
        break missingId;
      }

      id = R.id.tv_widget_home;
      FontTextView tvWidgetHome = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetHome == null) {
        break missingId;
      }

      id = R.id.tv_widget_investor;
      FontTextView tvWidgetInvestor = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetInvestor == null) {
        break missingId;
      }

      id = R.id.tv_widget_magazine;
      FontTextView tvWidgetMagazine = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMagazine == null) {
        break missingId;
      }

      id = R.id.tv_widget_user_name;
      FontTextView tvWidgetUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetUserName == null) {
        break missingId;
      }

      id = R.id.tv_widget_video;
      FontTextView tvWidgetVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetVideo == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, which can only
      // happen once all eight children were found.
      return new WidgetCaijingBinding((RelativeLayout) rootView, ivWidgetAppLogo,
          ivWidgetUserAvatar, tvWidgetCjh, tvWidgetHome, tvWidgetInvestor, tvWidgetMagazine,
          tvWidgetUserName, tvWidgetVideo);
    }
    // For example, with tv_widget_home missing, the lookups for iv_widget_app_logo,
    // iv_widget_user_avatar and tv_widget_cjh succeed and the fourth fails. The message then
    // reports the name of R.id.tv_widget_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cj_btm_nav_view layout: a LinearLayout root holding two ImageViews and a FontTextView.
 * Both inflate overloads lead to bind. bind looks up nav_view_icon, nav_view_icon_select and
 * nav_view_tag in that order and stops at the first absent one.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class CjBtmNavViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navViewIcon;

  @NonNull
  public final ImageView navViewIconSelect;

  @NonNull
  public final FontTextView navViewTag;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so no field is ever null.
   */
  private CjBtmNavViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView navViewIcon,
      @NonNull ImageView navViewIconSelect, @NonNull FontTextView navViewTag) {
    this.rootView = rootView;
    this.navViewIcon = navViewIcon;
    this.navViewIconSelect = navViewIconSelect;
    this.navViewTag = navViewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjBtmNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjBtmNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because attachToRoot is false. Attaching happens
    // afterwards only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cj_btm_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjBtmNavViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at the failed lookup. For example, with only
    // nav_view_icon_select absent, id stays at that id and nav_view_tag is never searched.
    missingId: {
      id = R.id.nav_view_icon;
      ImageView navViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (navViewIcon == null) {
        break missingId;
      }

      id = R.id.nav_view_icon_select;
      ImageView navViewIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (navViewIconSelect == null) {
        break missingId;
      }

      id = R.id.nav_view_tag;
      FontTextView navViewTag = ViewBindings.findChildViewById(rootView, id);
      if (navViewTag == null) {
        break missingId;
      }

      return new CjBtmNavViewBinding((LinearLayout) rootView, navViewIcon, navViewIconSelect,
          navViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cj_btm_nav_layout layout: a LinearLayout root holding five CJBottomNavView children.
 * inflate creates the tree and passes it to bind. bind looks up btm_cjh, btm_dym, btm_home,
 * btm_issue and btm_video in that order and returns a binding only when all five are found. The
 * first absent id stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CJBottomNavView;

public final class CjBtmNavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five view fields are final and set once in the private constructor, which only bind calls.
   */
  @NonNull
  public final CJBottomNavView btmCjh;

  @NonNull
  public final CJBottomNavView btmDym;

  @NonNull
  public final CJBottomNavView btmHome;

  @NonNull
  public final CJBottomNavView btmIssue;

  @NonNull
  public final CJBottomNavView btmVideo;

  private CjBtmNavLayoutBinding(@NonNull LinearLayout rootView, @NonNull CJBottomNavView btmCjh,
      @NonNull CJBottomNavView btmDym, @NonNull CJBottomNavView btmHome,
      @NonNull CJBottomNavView btmIssue, @NonNull CJBottomNavView btmVideo) {
    this.rootView = rootView;
    this.btmCjh = btmCjh;
    this.btmDym = btmDym;
    this.btmHome = btmHome;
    this.btmIssue = btmIssue;
    this.btmVideo = btmVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjBtmNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjBtmNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root itself. If
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cj_btm_nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjBtmNavLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btm_cjh;
      CJBottomNavView btmCjh = ViewBindings.findChildViewById(rootView, id);
      if (btmCjh == null) {
        break missingId;
      }

      id = R.id.btm_dym;
      CJBottomNavView btmDym = ViewBindings.findChildViewById(rootView, id);
      if (btmDym == null) {
        break missingId;
      }

      id = R.id.btm_home;
      CJBottomNavView btmHome = ViewBindings.findChildViewById(rootView, id);
      if (btmHome == null) {
        break missingId;
      }

      id = R.id.btm_issue;
      CJBottomNavView btmIssue = ViewBindings.findChildViewById(rootView, id);
      if (btmIssue == null) {
        break missingId;
      }

      id = R.id.btm_video;
      CJBottomNavView btmVideo = ViewBindings.findChildViewById(rootView, id);
      if (btmVideo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast to LinearLayout, which
      // throws if the layout root has another type.
      return new CjBtmNavLayoutBinding((LinearLayout) rootView, btmCjh, btmDym, btmHome, btmIssue,
          btmVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

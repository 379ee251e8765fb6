/*
 * Binds view_magazinearticle_head, a LinearLayout holding one ImageView and three FontTextViews,
 * to typed fields. The two inflate overloads share one path: inflate under an optional parent,
 * attach if asked, then bind, and bind may also be called directly on a tree inflated elsewhere.
 * bind resolves the four children in order and returns only when all are found; otherwise it
 * throws with the first missing id.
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

public final class ViewMagazinearticleHeadBinding implements ViewBinding {
  /**
   * The outer LinearLayout; bind casts the given root to this type, so the layout's root must stay
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIssueIcon;

  @NonNull
  public final FontTextView tvMagazineName;

  @NonNull
  public final FontTextView tvMagazineTitle;

  @NonNull
  public final FontTextView tvTotalissuenumber;

  private ViewMagazinearticleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIssueIcon, @NonNull FontTextView tvMagazineName,
      @NonNull FontTextView tvMagazineTitle, @NonNull FontTextView tvTotalissuenumber) {
    this.rootView = rootView;
    this.ivIssueIcon = ivIssueIcon;
    this.tvMagazineName = tvMagazineName;
    this.tvMagazineTitle = tvMagazineTitle;
    this.tvTotalissuenumber = tvTotalissuenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMagazinearticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMagazinearticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below means bind always receives the inflated
    // root itself, not the parent it was added to.
    View root = inflater.inflate(R.layout.view_magazinearticle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMagazinearticleHeadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // For example, if tv_magazine_title is absent, the icon and name lookups succeed, the third
    // sets id to tv_magazine_title and breaks, and the fourth lookup is never attempted.
    missingId: {
      id = R.id.iv_issue_icon;
      ImageView ivIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueIcon == null) {
        break missingId;
      }

      id = R.id.tv_magazine_name;
      FontTextView tvMagazineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineName == null) {
        break missingId;
      }

      id = R.id.tv_magazine_title;
      FontTextView tvMagazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalissuenumber;
      FontTextView tvTotalissuenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalissuenumber == null) {
        break missingId;
      }

      return new ViewMagazinearticleHeadBinding((LinearLayout) rootView, ivIssueIcon, tvMagazineName,
          tvMagazineTitle, tvTotalissuenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the magazine_sub_item layout: a RelativeLayout root, also exposed as magazineLayout,
 * containing an image view and three FontTextViews for description, name and publish text. inflate
 * creates the views, optionally attaches them to a parent, and passes the root to bind. bind
 * resolves the four children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id.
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

public final class MagazineSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView magazineDesc;

  @NonNull
  public final ImageView magazineIv;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout magazineLayout;

  @NonNull
  public final FontTextView magazineName;

  @NonNull
  public final FontTextView magazinePublish;

  private MagazineSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView magazineDesc, @NonNull ImageView magazineIv,
      @NonNull RelativeLayout magazineLayout, @NonNull FontTextView magazineName,
      @NonNull FontTextView magazinePublish) {
    this.rootView = rootView;
    this.magazineDesc = magazineDesc;
    this.magazineIv = magazineIv;
    this.magazineLayout = magazineLayout;
    this.magazineName = magazineName;
    this.magazinePublish = magazinePublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only lends layout params. The later addView
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.magazine_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in the order magazine_desc, magazine_iv, magazine_name,
      // magazine_publish. For example, if only magazine_name and magazine_publish are absent, the
      // error names magazine_name.
      id = R.id.magazine_desc;
      FontTextView magazineDesc = ViewBindings.findChildViewById(rootView, id);
      if (magazineDesc == null) {
        break missingId;
      }

      id = R.id.magazine_iv;
      ImageView magazineIv = ViewBindings.findChildViewById(rootView, id);
      if (magazineIv == null) {
        break missingId;
      }

      // Taken by a cast placed between the magazine_iv and magazine_name lookups. A
      // non-RelativeLayout root throws ClassCastException here only when magazine_desc and
      // magazine_iv were both found; otherwise the missing-view error comes first.
      RelativeLayout magazineLayout = (RelativeLayout) rootView;

      id = R.id.magazine_name;
      FontTextView magazineName = ViewBindings.findChildViewById(rootView, id);
      if (magazineName == null) {
        break missingId;
      }

      id = R.id.magazine_publish;
      FontTextView magazinePublish = ViewBindings.findChildViewById(rootView, id);
      if (magazinePublish == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It is the same object as
      // magazineLayout, so this second cast cannot fail once the one above has passed.
      return new MagazineSubItemBinding((RelativeLayout) rootView, magazineDesc, magazineIv,
          magazineLayout, magazineName, magazinePublish);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

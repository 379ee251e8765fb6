/*
 * Builds a binding for the about-screen layout that holds direct references to its views. inflate
 * creates the view tree without attaching it, adds it to the parent only when asked, then passes
 * it to bind. bind looks up each required child by id and builds the binding only when all are
 * found; otherwise it throws an exception naming the first missing id. The root must be a
 * RelativeLayout, since bind casts it and also exposes it as layoutContent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * A view binding for res/layout/activity_about.xml.
 */
@SuppressWarnings("all")
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final RelativeLayout rootView;

  /**
   * The view tagged "about_version".
   */
  public final FontTextView aboutVersion;

  /**
   * The view tagged "dingyueButton".
   */
  public final FontTextView dingyueButton;

  /**
   * The view tagged "iv_logo".
   */
  public final ImageView ivLogo;

  /**
   * The root layout, also exposed as the content layout.
   */
  public final RelativeLayout layoutContent;

  /**
   * The view tagged "shoujizhanButton".
   */
  public final FontTextView shoujizhanButton;

  /**
   * The view tagged "tv_1".
   */
  public final FontTextView tv1;

  /**
   * The view tagged "tv_url".
   */
  public final FontTextView tvUrl;

  /**
   * Private, so an instance is created only by bind after every view has been found.
   */
  private ActivityAboutBinding(RelativeLayout rootView,
      FontTextView aboutVersion, FontTextView dingyueButton,
      ImageView ivLogo, RelativeLayout layoutContent,
      FontTextView shoujizhanButton, FontTextView tv1,
      FontTextView tvUrl) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.dingyueButton = dingyueButton;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.shoujizhanButton = shoujizhanButton;
    this.tv1 = tv1;
    this.tvUrl = tvUrl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // Holds the id being looked up, so after a break the error message names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.about_version;
      FontTextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.dingyueButton;
      FontTextView dingyueButton = ViewBindings.findChildViewById(rootView, id);
      if (dingyueButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root view doubles as the content layout
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.shoujizhanButton;
      FontTextView shoujizhanButton = ViewBindings.findChildViewById(rootView, id);
      if (shoujizhanButton == null) {
        break missingId;
      }

      id = R.id.tv_1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_url;
      FontTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed; rootView is passed twice, as the root and
      // as layoutContent.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutVersion, dingyueButton,
          ivLogo, layoutContent, shoujizhanButton, tv1, tvUrl);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_toolbar layout: a RelativeLayout root with two FontTextViews, an androidx Toolbar
 * and a plain View. Both inflate overloads end in bind. bind resolves the four ids in order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * absent id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * 页面标题
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FontTextView tvBarRightfont;

  /**
   * Declared as plain View, found under the id named view, so any view class there fits.
   */
  @NonNull
  public final View view;

  private ViewToolbarBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView title,
      @NonNull Toolbar toolBar, @NonNull FontTextView tvBarRightfont, @NonNull View view) {
    this.rootView = rootView;
    this.title = title;
    this.toolBar = toolBar;
    this.tvBarRightfont = tvBarRightfont;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens by addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first. If title and tool_bar are found but tv_bar_rightfont is missing,
    // the break leaves id at tv_bar_rightfont, and the message names it. The later view lookup is
    // skipped.
    missingId: {
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_rightfont;
      FontTextView tvBarRightfont = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRightfont == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewToolbarBinding((RelativeLayout) rootView, title, toolBar, tvBarRightfont,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

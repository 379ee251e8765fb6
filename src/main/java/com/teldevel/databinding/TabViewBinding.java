/*
 * Binds the tab_view layout: a tab label and a bottom line inside a RelativeLayout root. inflate
 * builds the view with the parent used only for layout params, attaches it on request and calls
 * bind. bind resolves both children, throwing on the first missing id, and then wraps the root.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btmLine;

  @NonNull
  public final FontTextView tabTxt;

  private TabViewBinding(@NonNull RelativeLayout rootView, @NonNull View btmLine,
      @NonNull FontTextView tabTxt) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.tabTxt = tabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly below rather than by the inflater. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view. btm_line is checked
    // before tab_txt.
    missingId: {
      id = R.id.btm_line;
      View btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.tab_txt;
      FontTextView tabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      // The root cast follows both lookups; any root other than a RelativeLayout throws
      // ClassCastException here.
      return new TabViewBinding((RelativeLayout) rootView, btmLine, tabTxt);
    }
    // Builds the message from the package:id/name form of the failed id, e.g. ending in
    // :id/tab_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

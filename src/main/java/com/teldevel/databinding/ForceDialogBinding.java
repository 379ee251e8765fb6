/*
 * Gives typed access to the views of the force_dialog layout: a RelativeLayout root holding four
 * FontTextView children, a plain View and a nested RelativeLayout. Both inflate overloads end in
 * bind, and callers with an already inflated root can call bind directly. bind looks up every
 * required child by id, in a fixed order, before the private constructor runs. If any child is
 * absent, it throws a NullPointerException naming the first absent id, so a returned binding has
 * every field set.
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

public final class ForceDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView cancel;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView iknow;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RelativeLayout up;

  private ForceDialogBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cancel,
      @NonNull FontTextView content, @NonNull FontTextView iknow, @NonNull View line,
      @NonNull FontTextView title, @NonNull RelativeLayout up) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.iknow = iknow;
    this.line = line;
    this.title = title;
    this.up = up;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the new root rather than the parent; a
    // given parent only supplies layout params. When attachToParent is true the root is added by
    // hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.force_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found:
    // if cancel exists but content does not, the block exits with id equal to R.id.content.
    missingId: {
      id = R.id.cancel;
      FontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iknow;
      FontTextView iknow = ViewBindings.findChildViewById(rootView, id);
      if (iknow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type gives a
      // ClassCastException here rather than the missing-view message.
      return new ForceDialogBinding((RelativeLayout) rootView, cancel, content, iknow, line, title,
          up);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

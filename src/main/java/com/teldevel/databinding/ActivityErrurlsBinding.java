/*
 * Binds the activity_errurls layout's text view and list to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up err and then recycler, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ActivityErrurlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView err;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView recycler;

  private ActivityErrurlsBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView err,
      @NonNull RelativeLayout layoutContent, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.err = err;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrurlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrurlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true,
    // because it then receives addView.
    View root = inflater.inflate(R.layout.activity_errurls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrurlsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.err;
      FontTextView err = ViewBindings.findChildViewById(rootView, id);
      if (err == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after err
      // has been found.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityErrurlsBinding((RelativeLayout) rootView, err, layoutContent, recycler);
    }
    // Only a break leads here. If err exists but recycler does not, id still holds R.id.recycler
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

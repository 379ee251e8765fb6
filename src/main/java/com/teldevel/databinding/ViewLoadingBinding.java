/*
 * Binds view_loading, a RelativeLayout root holding one CircularProgress view, to a typed field.
 * Both inflate overloads end in bind, which finds that child or throws naming its id.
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
import com.secc.library.android.view.progressbar.CircularProgress;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircularProgress, so the view with id gressbar_loading must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgress gressbarLoading;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgress gressbarLoading) {
    this.rootView = rootView;
    this.gressbarLoading = gressbarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches the root
    // afterwards when asked.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gressbar_loading;
      CircularProgress gressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (gressbarLoading == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, gressbarLoading);
    }
    // Reached only when the lookup breaks out; the message then carries the full resource name for
    // gressbar_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

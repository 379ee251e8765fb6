/*
 * Wraps the view_newsdetail_tag layout, whose root is itself a FontTextView, so there are no
 * children to look up. Both inflate overloads end in bind, which rejects a null root and casts it;
 * a root of another type throws ClassCastException there.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * 详情文章详情 标签类
 */
public final class ViewNewsdetailTagBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ViewNewsdetailTagBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsdetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsdetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params. The view is
    // attached separately below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_newsdetail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsdetailTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNewsdetailTagBinding((FontTextView) rootView);
  }
}

/*
 * Gives typed access to the fragment_directory layout: a LinearLayout and an EmptyRecyclerView
 * under a FrameLayout root. Both inflate overloads end in bind, which finds the two children in
 * order and then builds the holder. A missing child stops bind with a NullPointerException naming
 * its id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

import library.util.filepicker.widget.EmptyRecyclerView;

public final class FragmentDirectoryBinding implements ViewBinding {
  /**
   * Root is a FrameLayout here, which is why getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout directoryEmptyView;

  @NonNull
  public final EmptyRecyclerView directoryRecyclerView;

  private FragmentDirectoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout directoryEmptyView,
      @NonNull EmptyRecyclerView directoryRecyclerView) {
    this.rootView = rootView;
    this.directoryEmptyView = directoryEmptyView;
    this.directoryRecyclerView = directoryRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root is returned; attachToParent true adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search, so if directory_empty_view exists but directory_recycler_view
    // does not, the break leaves id as R.id.directory_recycler_view.
    missingId: {
      id = R.id.directory_empty_view;
      LinearLayout directoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (directoryEmptyView == null) {
        break missingId;
      }

      id = R.id.directory_recycler_view;
      EmptyRecyclerView directoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directoryRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type gives ClassCastException here.
      return new FragmentDirectoryBinding((FrameLayout) rootView, directoryEmptyView,
          directoryRecyclerView);
    }
    // Reached only through a break; the failed id's resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of load_end_layout, whose root LinearLayout has no views bound by id; the
 * holder only keeps the root for getRoot.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevel.R;

public final class LoadEndLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LoadEndLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the new root; addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.load_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadEndLayoutBinding bind(@NonNull View rootView) {
        // With nothing to look up, null is the only case checked, and it fails with the message
        // rootView instead of a missing-id error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new LoadEndLayoutBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps the view tree of layout_wealth_tab. inflate builds it and passes the root to bind. bind
 * finds one image and one text view by id and treats the root as the background view llBg. It
 * returns an immutable holder, or throws naming the first id it could not find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class LayoutWealthTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWealthTab;

    /**
     * Aliases the root; bind fills it with a cast of rootView, not with a lookup.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final FontTextView tvWealthTab;

    private LayoutWealthTabBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWealthTab, @NonNull LinearLayout llBg,
            @NonNull FontTextView tvWealthTab) {
        this.rootView = rootView;
        this.ivWealthTab = ivWealthTab;
        this.llBg = llBg;
        this.tvWealthTab = tvWealthTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWealthTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so this call returns the inflated root for bind; a requested
        // attach happens through addView on a parent that must not be null.
        View root = inflater.inflate(R.layout.layout_wealth_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWealthTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_wealth_tab;
            ImageView ivWealthTab = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthTab == null) {
                break missingId;
            }

            // Taken from the root directly, so only the two lookups around it can fail; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_wealth_tab;
            FontTextView tvWealthTab = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthTab == null) {
                break missingId;
            }

            return new LayoutWealthTabBinding((LinearLayout) rootView, ivWealthTab, llBg,
                    tvWealthTab);
        }
        // id still holds the value set by the failed step, e.g. R.id.tv_wealth_tab when only the
        // text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view tree of layout_wealth_recommend, whose LinearLayout root doubles as the
 * background view llBg. Besides the root it holds one image and one text view found by id. inflate
 * creates the tree and calls bind, which either throws naming the first missing id or returns an
 * immutable holder.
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

public final class LayoutWealthRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWealthRecommend;

    /**
     * Same object as the root that getRoot returns; bind assigns it by cast rather than by lookup.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final FontTextView tvWealthRecommend;

    private LayoutWealthRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivWealthRecommend, @NonNull LinearLayout llBg,
            @NonNull FontTextView tvWealthRecommend) {
        this.rootView = rootView;
        this.ivWealthRecommend = ivWealthRecommend;
        this.llBg = llBg;
        this.tvWealthRecommend = tvWealthRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWealthRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root itself; the optional parent only
        // provides layout params until addView below, which requires the parent to be non-null.
        View root = inflater.inflate(R.layout.layout_wealth_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWealthRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run image first, then text; if the image is missing the text view is never
            // checked and the message names iv_wealth_recommend.
            id = R.id.iv_wealth_recommend;
            ImageView ivWealthRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthRecommend == null) {
                break missingId;
            }

            // The root is the background view itself, so there is nothing to look up and no
            // failure case for it.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_wealth_recommend;
            FontTextView tvWealthRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthRecommend == null) {
                break missingId;
            }

            return new LayoutWealthRecommendBinding((LinearLayout) rootView, ivWealthRecommend,
                    llBg, tvWealthRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

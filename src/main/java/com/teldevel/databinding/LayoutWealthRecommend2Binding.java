/*
 * Wraps the view tree of layout_wealth_recommend2. inflate builds it and hands the root to bind.
 * bind looks up an image and a text view by id and reuses the root itself as llBg. It throws with
 * the resource name of the first id it cannot find.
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

public final class LayoutWealthRecommend2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWealthRecommend;

    /**
     * Refers to the same LinearLayout as the private root, so changes through llBg affect
     * getRoot's view too.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final FontTextView tvWealthRecommend;

    private LayoutWealthRecommend2Binding(@NonNull LinearLayout rootView,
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
    public static LayoutWealthRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthRecommend2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the new root rather than the parent; attaching,
        // when asked, follows through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_wealth_recommend2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWealthRecommend2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that failed.
            id = R.id.iv_wealth_recommend;
            ImageView ivWealthRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthRecommend == null) {
                break missingId;
            }

            // No lookup: the root is the background view, so this cast cannot leave llBg null and
            // needs no entry in the missing-id path.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tv_wealth_recommend;
            FontTextView tvWealthRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthRecommend == null) {
                break missingId;
            }

            return new LayoutWealthRecommend2Binding((LinearLayout) rootView, ivWealthRecommend, llBg,
                    tvWealthRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

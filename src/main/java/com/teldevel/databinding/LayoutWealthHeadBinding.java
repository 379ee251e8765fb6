/*
 * Wraps the view tree of layout_wealth_head, a LinearLayout holding twenty-one required descendant
 * views. inflate creates the tree from the layout resource and hands its root to bind. bind looks
 * each view up by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Otherwise it passes all of them with the root to the private constructor. The
 * resulting instance never changes, so callers read the views straight from the public final
 * fields for as long as they keep the tree.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class LayoutWealthHeadBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBrand;

    @NonNull
    public final ImageView ivDescAll;

    @NonNull
    public final ImageView ivPreferentialPrice;

    @NonNull
    public final ImageView ivShowDesc;

    /**
     * Typed as plain View, so callers need their own cast for any subtype method; the lookup for
     * it in bind accepts whatever view carries the id.
     */
    @NonNull
    public final View lineOriginalPrice;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final RelativeLayout rlShowDesc;

    @NonNull
    public final FontTextView tvAll;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvDescAll;

    @NonNull
    public final FontTextView tvDescEllipsis;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvOriginalPrice;

    @NonNull
    public final FontTextView tvOriginalPriceTab;

    @NonNull
    public final FontTextView tvPeople;

    @NonNull
    public final FontTextView tvPreferentialPrice;

    @NonNull
    public final FontTextView tvPreferentialPriceTab;

    @NonNull
    public final FontTextView tvSubtitle;

    @NonNull
    public final FontTextView tvTime;

    @NonNull
    public final FontTextView tvUpdata;

    /**
     * Also a plain View, bound the same way as lineOriginalPrice.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to obtain an instance and every argument has already passed
     * its null check.
     */
    private LayoutWealthHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrand,
            @NonNull ImageView ivDescAll, @NonNull ImageView ivPreferentialPrice,
            @NonNull ImageView ivShowDesc, @NonNull View lineOriginalPrice,
            @NonNull LinearLayout llDesc, @NonNull RelativeLayout rlShowDesc,
            @NonNull FontTextView tvAll, @NonNull FontTextView tvDesc,
            @NonNull FontTextView tvDescAll, @NonNull FontTextView tvDescEllipsis,
            @NonNull FontTextView tvName, @NonNull FontTextView tvOriginalPrice,
            @NonNull FontTextView tvOriginalPriceTab, @NonNull FontTextView tvPeople,
            @NonNull FontTextView tvPreferentialPrice, @NonNull FontTextView tvPreferentialPriceTab,
            @NonNull FontTextView tvSubtitle, @NonNull FontTextView tvTime,
            @NonNull FontTextView tvUpdata, @NonNull View viewLine) {
        // Stores the references as given; nothing here checks or replaces them.
        this.rootView = rootView;
        this.ivBrand = ivBrand;
        this.ivDescAll = ivDescAll;
        this.ivPreferentialPrice = ivPreferentialPrice;
        this.ivShowDesc = ivShowDesc;
        this.lineOriginalPrice = lineOriginalPrice;
        this.llDesc = llDesc;
        this.rlShowDesc = rlShowDesc;
        this.tvAll = tvAll;
        this.tvDesc = tvDesc;
        this.tvDescAll = tvDescAll;
        this.tvDescEllipsis = tvDescEllipsis;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOriginalPriceTab = tvOriginalPriceTab;
        this.tvPeople = tvPeople;
        this.tvPreferentialPrice = tvPreferentialPrice;
        this.tvPreferentialPriceTab = tvPreferentialPriceTab;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvUpdata = tvUpdata;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the stored root on every call, never a new view.
        return rootView;
    }

    @NonNull
    public static LayoutWealthHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree without parent layout params; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the call returns the inflated root; with true it would
        // return the parent and bind would search the parent instead. A non-null parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.layout_wealth_head, parent, false);
        // Passing true with a null parent fails here, because addView is called on parent without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWealthHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Every step writes id before looking it up, so on a break id holds the id that
            // failed; with iv_brand and iv_desc_all found but iv_preferential_price absent, the
            // message names iv_preferential_price and the remaining eighteen lookups never run.
            id = R.id.iv_brand;
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException rather than reaching the missing-id path.
            ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
            if (ivBrand == null) {
                break missingId;
            }

            id = R.id.iv_desc_all;
            ImageView ivDescAll = ViewBindings.findChildViewById(rootView, id);
            if (ivDescAll == null) {
                break missingId;
            }

            id = R.id.iv_preferential_price;
            ImageView ivPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPreferentialPrice == null) {
                break missingId;
            }

            id = R.id.iv_show_desc;
            ImageView ivShowDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivShowDesc == null) {
                break missingId;
            }

            id = R.id.line_original_price;
            View lineOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (lineOriginalPrice == null) {
                break missingId;
            }

            // A LinearLayout found by id among the root's descendants, not taken from the root
            // itself.
            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.rl_show_desc;
            RelativeLayout rlShowDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlShowDesc == null) {
                break missingId;
            }

            id = R.id.tv_all;
            FontTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_all;
            FontTextView tvDescAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDescAll == null) {
                break missingId;
            }

            id = R.id.tv_desc_ellipsis;
            FontTextView tvDescEllipsis = ViewBindings.findChildViewById(rootView, id);
            if (tvDescEllipsis == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            FontTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_original_price_tab;
            FontTextView tvOriginalPriceTab = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPriceTab == null) {
                break missingId;
            }

            id = R.id.tv_people;
            FontTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_preferential_price;
            FontTextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferentialPrice == null) {
                break missingId;
            }

            id = R.id.tv_preferential_price_tab;
            FontTextView tvPreferentialPriceTab = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferentialPriceTab == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            FontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_updata;
            FontTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdata == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Only reached when all twenty-one lookups succeeded; the root cast fails with
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new LayoutWealthHeadBinding((LinearLayout) rootView, ivBrand, ivDescAll,
                    ivPreferentialPrice, ivShowDesc, lineOriginalPrice, llDesc, rlShowDesc, tvAll,
                    tvDesc, tvDescAll, tvDescEllipsis, tvName, tvOriginalPrice, tvOriginalPriceTab,
                    tvPeople, tvPreferentialPrice, tvPreferentialPriceTab, tvSubtitle, tvTime,
                    tvUpdata, viewLine);
        }
        // Translates the numeric id left by the failed step into its resource name so the message
        // points to the view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

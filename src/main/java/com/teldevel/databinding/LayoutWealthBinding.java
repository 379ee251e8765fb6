/*
 * Wraps the view tree of layout_wealth. inflate builds it from the layout resource, optionally
 * attaches it to a parent and passes the root to bind. bind finds six required descendant views by
 * id and stores them with the root in an immutable holder. It throws before constructing anything
 * if any id is absent, so every field of a returned instance is set.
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
import com.teldevel.view.ScrollViewWithListView;

public final class LayoutWealthBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; bind casts the incoming view to LinearLayout, so a layout
     * whose root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final ScrollViewWithListView lvTab;

    @NonNull
    public final RelativeLayout rlTitleBg;

    @NonNull
    public final FontTextView tvLine;

    @NonNull
    public final FontTextView tvMore;

    @NonNull
    public final FontTextView tvTab;

    private LayoutWealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
            @NonNull ScrollViewWithListView lvTab, @NonNull RelativeLayout rlTitleBg,
            @NonNull FontTextView tvLine, @NonNull FontTextView tvMore, @NonNull FontTextView tvTab) {
        this.rootView = rootView;
        this.ivTab = ivTab;
        this.lvTab = lvTab;
        this.rlTitleBg = rlTitleBg;
        this.tvLine = tvLine;
        this.tvMore = tvMore;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWealthBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the call returns the new root; passing true would return
        // the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.layout_wealth, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWealthBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so a failed lookup leaves id naming that
            // view; e.g. iv_tab found but lv_tab absent exits with id equal to R.id.lv_tab, and
            // later ids are never checked.
            id = R.id.iv_tab;
            ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
            if (ivTab == null) {
                break missingId;
            }

            id = R.id.lv_tab;
            ScrollViewWithListView lvTab = ViewBindings.findChildViewById(rootView, id);
            if (lvTab == null) {
                break missingId;
            }

            id = R.id.rl_title_bg;
            RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBg == null) {
                break missingId;
            }

            id = R.id.tv_line;
            FontTextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_more;
            FontTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            FontTextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new LayoutWealthBinding((LinearLayout) rootView, ivTab, lvTab, rlTitleBg,
                    tvLine, tvMore, tvTab);
        }
        // Converts the numeric id into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

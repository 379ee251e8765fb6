/*
 * Gives the top-up history screen typed access to its list, no-data and progress views, so callers
 * use fields instead of repeated lookups. Either inflate overload creates the views from
 * R.layout.activity_topup_history and passes the root to bind. bind finds each required child by
 * id and wraps the included no-data view in its own ViewNodataBinding. It either returns a fully
 * populated instance or throws for the first id it cannot find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityTopupHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView lvPulltorefresh;

    /**
     * Not a view but the binding of the included layout whose root has id no, built from that root
     * by ViewNodataBinding.bind.
     */
    @NonNull
    public final ViewNodataBinding no;

    @NonNull
    public final RelativeLayout rlNodata;

    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityTopupHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull PullToRefreshListView lvPulltorefresh, @NonNull ViewNodataBinding no,
            @NonNull RelativeLayout rlNodata, @NonNull RelativeLayout rlProgress) {
        this.rootView = rootView;
        this.lvPulltorefresh = lvPulltorefresh;
        this.no = no;
        this.rlNodata = rlNodata;
        this.rlProgress = rlProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when attaching. Here parent only supplies
        // layout params, and the addView below does the attaching, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topup_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopupHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id naming
        // the missing view. Checks run in field order and stop at the first absent one, so only
        // that one is reported.
        missingId: {
            id = R.id.lv_pulltorefresh;
            PullToRefreshListView lvPulltorefresh = ViewBindings.findChildViewById(rootView, id);
            if (lvPulltorefresh == null) {
                break missingId;
            }

            id = R.id.no;
            View no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }
            // Reached only after the no view was found, so the nested binding is always built on
            // an existing view.
            ViewNodataBinding bindingNo = ViewNodataBinding.bind(no);

            id = R.id.rl_nodata;
            RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
            if (rlNodata == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityTopupHistoryBinding((LinearLayout) rootView, lvPulltorefresh,
                    bindingNo, rlNodata, rlProgress);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

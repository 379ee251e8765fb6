/*
 * Wraps the view tree of live_list_item, a LinearLayout root with nine required descendant views:
 * layouts, text views and a CircleImageView. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks the nine up in a fixed order and throws with the resource
 * name of the first missing one. Otherwise it builds an immutable holder whose public final fields
 * callers use directly.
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
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontTextView;

public final class LiveListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it receives, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id among the root's descendants, not the root itself, even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FontTextView linkClick;

    @NonNull
    public final FontTextView liveContent;

    @NonNull
    public final FontTextView liveName;

    @NonNull
    public final CircleImageView livePhoto;

    @NonNull
    public final FontTextView liveShare;

    @NonNull
    public final FontTextView liveTime;

    @NonNull
    public final LinearLayout llLikeMain;

    @NonNull
    public final RelativeLayout rlName;

    /**
     * Private so that bind, which runs every null check first, is the only source of instances.
     */
    private LiveListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull FontTextView linkClick, @NonNull FontTextView liveContent,
            @NonNull FontTextView liveName, @NonNull CircleImageView livePhoto,
            @NonNull FontTextView liveShare, @NonNull FontTextView liveTime,
            @NonNull LinearLayout llLikeMain, @NonNull RelativeLayout rlName) {
        this.rootView = rootView;
        this.content = content;
        this.linkClick = linkClick;
        this.liveContent = liveContent;
        this.liveName = liveName;
        this.livePhoto = livePhoto;
        this.liveShare = liveShare;
        this.liveTime = liveTime;
        this.llLikeMain = llLikeMain;
        this.rlName = rlName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; the caller attaches
        // getRoot if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the item root; with true the call would
        // return the parent and bind would search it instead.
        View root = inflater.inflate(R.layout.live_list_item, parent, false);
        // Requires a non-null parent when attachToParent is true, as addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step writes id first, so a break leaves the failing id behind; if content and
            // link_click exist but live_content does not, the message names live_content and the
            // six later ids go unchecked.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.link_click;
            FontTextView linkClick = ViewBindings.findChildViewById(rootView, id);
            if (linkClick == null) {
                break missingId;
            }

            id = R.id.live_content;
            FontTextView liveContent = ViewBindings.findChildViewById(rootView, id);
            if (liveContent == null) {
                break missingId;
            }

            id = R.id.live_name;
            FontTextView liveName = ViewBindings.findChildViewById(rootView, id);
            if (liveName == null) {
                break missingId;
            }

            id = R.id.live_photo;
            // The lookup result is cast to CircleImageView on assignment, so a different view
            // class under live_photo throws ClassCastException instead of the missing-id error.
            CircleImageView livePhoto = ViewBindings.findChildViewById(rootView, id);
            if (livePhoto == null) {
                break missingId;
            }

            id = R.id.live_share;
            FontTextView liveShare = ViewBindings.findChildViewById(rootView, id);
            if (liveShare == null) {
                break missingId;
            }

            id = R.id.live_time;
            FontTextView liveTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTime == null) {
                break missingId;
            }

            id = R.id.ll_like_main;
            LinearLayout llLikeMain = ViewBindings.findChildViewById(rootView, id);
            if (llLikeMain == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            return new LiveListItemBinding((LinearLayout) rootView, content, linkClick, liveContent,
                    liveName, livePhoto, liveShare, liveTime, llLikeMain, rlName);
        }
        // The numeric id is turned into its resource name so the error identifies the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

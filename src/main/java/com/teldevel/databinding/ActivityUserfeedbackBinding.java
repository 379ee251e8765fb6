/*
 * Gives the user feedback screen typed access to its edit fields, publish button, container and
 * text views. inflate creates the views from R.layout.activity_userfeedback and hands the root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first absent id. The root view is exposed twice, through
 * getRoot() and through layoutFeedback, because bind takes that element from the root instead of
 * searching for it.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityUserfeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontEditText etContact;

    @NonNull
    public final FontEditText etFeedback;

    @NonNull
    public final FontButton feedbackPublish;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Same object as the root returned by getRoot(); it is not a separate child view.
     */
    @NonNull
    public final RelativeLayout layoutFeedback;

    @NonNull
    public final FontTextView tvContact;

    @NonNull
    public final FontTextView tvMobile;

    @NonNull
    public final FontTextView tvQq;

    @NonNull
    public final FontTextView tvWechat;

    /**
     * Private, so every instance comes from bind after all nine child lookups have succeeded. The
     * fields are final and are set only here.
     */
    private ActivityUserfeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull FontEditText etContact, @NonNull FontEditText etFeedback,
            @NonNull FontButton feedbackPublish, @NonNull LinearLayout layoutContent,
            @NonNull RelativeLayout layoutFeedback, @NonNull FontTextView tvContact,
            @NonNull FontTextView tvMobile, @NonNull FontTextView tvQq,
            @NonNull FontTextView tvWechat) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etFeedback = etFeedback;
        this.feedbackPublish = feedbackPublish;
        this.layoutContent = layoutContent;
        this.layoutFeedback = layoutFeedback;
        this.tvContact = tvContact;
        this.tvMobile = tvMobile;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to and no parent to take the root's layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so attaching happens only through the explicit addView
        // below. Passing attachToParent as true with a null parent fails at that addView.
        View root = inflater.inflate(R.layout.activity_userfeedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the binding always refers to the same view tree the
        // caller placed in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserfeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception.
        // Because id is assigned just before each lookup, it always holds the id that failed.
        missingId: {
            id = R.id.et_contact;
            FontEditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            FontEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.feedback_publish;
            FontButton feedbackPublish = ViewBindings.findChildViewById(rootView, id);
            if (feedbackPublish == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so this element comes from casting
            // the root itself. A root that is not a RelativeLayout throws ClassCastException here
            // rather than the missing-id exception.
            RelativeLayout layoutFeedback = (RelativeLayout) rootView;

            id = R.id.tv_contact;
            FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            FontTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            FontTextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            FontTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as layoutFeedback, so getRoot() and
            // layoutFeedback return the same object.
            return new ActivityUserfeedbackBinding((RelativeLayout) rootView, etContact, etFeedback,
                    feedbackPublish, layoutContent, layoutFeedback, tvContact, tvMobile, tvQq,
                    tvWechat);
        }
        // For example, if only tv_qq were absent, the first six lookups would pass and id would
        // hold R.id.tv_qq. The message would then end with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

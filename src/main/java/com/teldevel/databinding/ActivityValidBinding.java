/*
 * Gives the activity_valid screen typed access to its title bar, loading view, four input rows
 * with edit fields, text views and plain views, and the question and hint sections. inflate builds
 * the views and passes the root to bind. bind resolves 20 children by id in field order and uses
 * the ConstraintLayout root itself for content. It returns a binding only when every child is
 * found; otherwise it throws for the first absent id. All references are fixed once the private
 * constructor runs.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;

public final class ActivityValidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root ConstraintLayout itself, the same object getRoot() returns, not a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FontEditText etCode;

    @NonNull
    public final FontEditText etIdCard;

    @NonNull
    public final FontEditText etName;

    @NonNull
    public final FontEditText etPhone;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutQuestion;

    @NonNull
    public final LinearLayout llValidHint;

    /**
     * Typed as the app's LoadingLayout, so the view found under R.id.loading must be that class
     * for the assignment to succeed.
     */
    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final FontTextView tvCode;

    @NonNull
    public final FontTextView tvCommit;

    @NonNull
    public final FontTextView tvGetCode;

    @NonNull
    public final FontTextView tvIdCard;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvPhone;

    @NonNull
    public final FontTextView tvQuestion;

    @NonNull
    public final FontTextView tvQuestionHint;

    /**
     * These three are typed as plain View, so any view with the matching id passes. bind only
     * checks that it exists.
     */
    @NonNull
    public final View vIdCard;

    @NonNull
    public final View vName;

    @NonNull
    public final View vPhone;

    /**
     * Private, so instances come only from bind. Adjacent parameters often share a type, so the
     * argument order in bind's call must match this list exactly.
     */
    private ActivityValidBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull FontEditText etCode,
            @NonNull FontEditText etIdCard, @NonNull FontEditText etName,
            @NonNull FontEditText etPhone, @NonNull ConstraintLayout layoutInfo,
            @NonNull ConstraintLayout layoutQuestion, @NonNull LinearLayout llValidHint,
            @NonNull LoadingLayout loading, @NonNull CustomTitleBar titleBar,
            @NonNull FontTextView tvCode, @NonNull FontTextView tvCommit,
            @NonNull FontTextView tvGetCode, @NonNull FontTextView tvIdCard,
            @NonNull FontTextView tvName, @NonNull FontTextView tvPhone,
            @NonNull FontTextView tvQuestion, @NonNull FontTextView tvQuestionHint,
            @NonNull View vIdCard, @NonNull View vName, @NonNull View vPhone) {
        this.rootView = rootView;
        this.content = content;
        this.etCode = etCode;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.layoutInfo = layoutInfo;
        this.layoutQuestion = layoutQuestion;
        this.llValidHint = llValidHint;
        this.loading = loading;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvCommit = tvCommit;
        this.tvGetCode = tvGetCode;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvQuestion = tvQuestion;
        this.tvQuestionHint = tvQuestionHint;
        this.vIdCard = vIdCard;
        this.vName = vName;
        this.vPhone = vPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityValidBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, so parent only supplies layout params.
        // The addView below is the sole place the root is attached.
        View root = inflater.inflate(R.layout.activity_valid, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityValidBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The return at the end of the block is the only success path. Any break falls through to
        // the exception below with id set to the last lookup tried.
        missingId: {
            // Runs before id is first assigned. It never breaks the block; a root that is not a
            // ConstraintLayout fails here with ClassCastException instead.
            ConstraintLayout content = (ConstraintLayout) rootView;

            // The four edit fields are checked first, so if both an edit field and a later view
            // are absent, the edit field is reported.
            id = R.id.et_code;
            FontEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            FontEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            FontEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.layout_info;
            ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_question;
            ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestion == null) {
                break missingId;
            }

            id = R.id.ll_valid_hint;
            LinearLayout llValidHint = ViewBindings.findChildViewById(rootView, id);
            if (llValidHint == null) {
                break missingId;
            }

            // The loading view and the title bar are looked up after the hint container and before
            // the text views.
            id = R.id.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The nine FontTextView lookups follow, in field order.
            id = R.id.tv_code;
            FontTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            FontTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            FontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            FontTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_question;
            FontTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_hint;
            FontTextView tvQuestionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionHint == null) {
                break missingId;
            }

            // The plain views are checked last, so their absence is reported only when every other
            // lookup has passed.
            id = R.id.v_id_card;
            View vIdCard = ViewBindings.findChildViewById(rootView, id);
            if (vIdCard == null) {
                break missingId;
            }

            id = R.id.v_name;
            View vName = ViewBindings.findChildViewById(rootView, id);
            if (vName == null) {
                break missingId;
            }

            id = R.id.v_phone;
            View vPhone = ViewBindings.findChildViewById(rootView, id);
            if (vPhone == null) {
                break missingId;
            }

            // rootView fills both the root parameter and content, so both refer to the same
            // ConstraintLayout.
            return new ActivityValidBinding((ConstraintLayout) rootView, content, etCode, etIdCard,
                    etName, etPhone, layoutInfo, layoutQuestion, llValidHint, loading, titleBar,
                    tvCode, tvCommit, tvGetCode, tvIdCard, tvName, tvPhone, tvQuestion,
                    tvQuestionHint, vIdCard, vName, vPhone);
        }
        // For example, if only v_name were absent, the 18 lookups before it would succeed and id
        // would hold R.id.v_name. The message would then carry that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

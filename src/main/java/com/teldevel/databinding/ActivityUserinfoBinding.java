/*
 * Gives the user info screen typed references to a header image area and to six label, container
 * and edit-field triples. inflate builds the views from R.layout.activity_userinfo and passes the
 * root to bind. bind resolves 20 children by id and uses the root ScrollView itself for
 * layoutContent. It returns a binding only when every lookup succeeds; otherwise it throws an
 * exception that names the first missing id. After construction the binding holds fixed references
 * and does no further lookups.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityUserinfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CircleImageView ivHeadIcon;

    /**
     * Not a child view: bind assigns the root ScrollView here, so this field and getRoot() return
     * the same object.
     */
    @NonNull
    public final ScrollView layoutContent;

    /**
     * The six ll fields are LinearLayout containers looked up by their own ids. Each is found with
     * a search through the root's descendants, not from one another.
     */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llNickname;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final RelativeLayout rlHeadicon;

    /**
     * The t-prefixed fields are FontTextView, while the tv-prefixed ones below are FontEditText.
     * Each kind is found by its own id, so a layout change to one kind does not affect lookups of
     * the other.
     */
    @NonNull
    public final FontTextView tAddress;

    @NonNull
    public final FontTextView tCompany;

    @NonNull
    public final FontTextView tEmail;

    @NonNull
    public final FontTextView tNickname;

    @NonNull
    public final FontTextView tPhone;

    @NonNull
    public final FontTextView tPosition;

    /**
     * Despite the tv prefix these six fields are typed FontEditText. A view found under one of
     * their ids that is not that type fails when it is assigned.
     */
    @NonNull
    public final FontEditText tvAddress;

    @NonNull
    public final FontEditText tvCompany;

    @NonNull
    public final FontEditText tvEmail;

    @NonNull
    public final FontEditText tvNickname;

    @NonNull
    public final FontEditText tvPhone;

    @NonNull
    public final FontEditText tvPosition;

    /**
     * The arguments are positional, and many neighbours share a type, so a swapped pair would
     * still compile. bind's call must keep exactly this order.
     */
    private ActivityUserinfoBinding(@NonNull ScrollView rootView,
            @NonNull CircleImageView ivHeadIcon, @NonNull ScrollView layoutContent,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llCompany,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llNickname,
            @NonNull LinearLayout llPhone, @NonNull LinearLayout llPosition,
            @NonNull RelativeLayout rlHeadicon, @NonNull FontTextView tAddress,
            @NonNull FontTextView tCompany, @NonNull FontTextView tEmail,
            @NonNull FontTextView tNickname, @NonNull FontTextView tPhone,
            @NonNull FontTextView tPosition, @NonNull FontEditText tvAddress,
            @NonNull FontEditText tvCompany, @NonNull FontEditText tvEmail,
            @NonNull FontEditText tvNickname, @NonNull FontEditText tvPhone,
            @NonNull FontEditText tvPosition) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
        this.layoutContent = layoutContent;
        this.llAddress = llAddress;
        this.llCompany = llCompany;
        this.llEmail = llEmail;
        this.llNickname = llNickname;
        this.llPhone = llPhone;
        this.llPosition = llPosition;
        this.rlHeadicon = rlHeadicon;
        this.tAddress = tAddress;
        this.tCompany = tCompany;
        this.tEmail = tEmail;
        this.tNickname = tNickname;
        this.tPhone = tPhone;
        this.tPosition = tPosition;
        this.tvAddress = tvAddress;
        this.tvCompany = tvCompany;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root, which is also stored in layoutContent.
        return rootView;
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root stands alone until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching; parent, if any, only provides layout
        // params here.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        // Attaching is done separately by addView, which throws if attachToParent is true but
        // parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The block ends with the return, so control reaches the code after it only through a
        // break. Each lookup sets id first, so id then names the view that was not found.
        missingId: {
            // The header image is checked first, so if both it and a later view are absent, only
            // iv_head_icon is reported.
            id = R.id.iv_head_icon;
            CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            // No lookup and no id change here. A root that is not a ScrollView throws
            // ClassCastException instead of the missing-view exception.
            ScrollView layoutContent = (ScrollView) rootView;

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_company;
            LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
            if (llCompany == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_nickname;
            LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
            if (llNickname == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_position;
            LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPosition == null) {
                break missingId;
            }

            // The header container is checked after all six ll containers, following the field
            // order.
            id = R.id.rl_headicon;
            RelativeLayout rlHeadicon = ViewBindings.findChildViewById(rootView, id);
            if (rlHeadicon == null) {
                break missingId;
            }

            // The six label views follow in the same field order as their ll containers.
            id = R.id.t_address;
            FontTextView tAddress = ViewBindings.findChildViewById(rootView, id);
            if (tAddress == null) {
                break missingId;
            }

            id = R.id.t_company;
            FontTextView tCompany = ViewBindings.findChildViewById(rootView, id);
            if (tCompany == null) {
                break missingId;
            }

            id = R.id.t_email;
            FontTextView tEmail = ViewBindings.findChildViewById(rootView, id);
            if (tEmail == null) {
                break missingId;
            }

            id = R.id.t_nickname;
            FontTextView tNickname = ViewBindings.findChildViewById(rootView, id);
            if (tNickname == null) {
                break missingId;
            }

            id = R.id.t_phone;
            FontTextView tPhone = ViewBindings.findChildViewById(rootView, id);
            if (tPhone == null) {
                break missingId;
            }

            id = R.id.t_position;
            FontTextView tPosition = ViewBindings.findChildViewById(rootView, id);
            if (tPosition == null) {
                break missingId;
            }

            // The six edit fields are checked last, so a layout missing both a label and its edit
            // field reports the label.
            id = R.id.tv_address;
            FontEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_company;
            FontEditText tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_email;
            FontEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            FontEditText tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            FontEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_position;
            FontEditText tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // All 20 found children are passed, with rootView used both for the root and for
            // layoutContent.
            return new ActivityUserinfoBinding((ScrollView) rootView, ivHeadIcon, layoutContent,
                    llAddress, llCompany, llEmail, llNickname, llPhone, llPosition, rlHeadicon,
                    tAddress, tCompany, tEmail, tNickname, tPhone, tPosition, tvAddress, tvCompany,
                    tvEmail, tvNickname, tvPhone, tvPosition);
        }
        // For example, if tv_email alone were missing, the 17 lookups before it would succeed and
        // id would hold R.id.tv_email. getResourceName then gives its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

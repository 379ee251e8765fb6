/*
 * Binds the views of the activity_exchangesuccess layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up five text views by id under that root; the private constructor then stores
 * them with the root. The root view doubles as the exhangesuccesslayout field, so both refer to
 * one RelativeLayout. Any absent id stops bind with an exception naming that id, so a binding
 * object exists only when every field is filled.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ActivityExchangesuccessBinding implements ViewBinding {
  /**
   * Same object as exhangesuccesslayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exhangesuccesslayout;

  @NonNull
  public final FontTextView tvActive;

  @NonNull
  public final FontTextView tvActiveCode;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvGoMyCount;

  @NonNull
  public final FontTextView tvSubscriptCenter;

  private ActivityExchangesuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exhangesuccesslayout, @NonNull FontTextView tvActive,
      @NonNull FontTextView tvActiveCode, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvGoMyCount, @NonNull FontTextView tvSubscriptCenter) {
    this.rootView = rootView;
    this.exhangesuccesslayout = exhangesuccesslayout;
    this.tvActive = tvActive;
    this.tvActiveCode = tvActiveCode;
    this.tvDate = tvDate;
    this.tvGoMyCount = tvGoMyCount;
    this.tvSubscriptCenter = tvSubscriptCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangesuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangesuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params come from it, but attaches by hand below; when
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_exchangesuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangesuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break out of this block lets the code below name
    // exactly the view that was missing.
    missingId: {
      // The root itself is this field; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout exhangesuccesslayout = (RelativeLayout) rootView;

      id = R.id.tv_active;
      FontTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_activeCode;
      FontTextView tvActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goMyCount;
      FontTextView tvGoMyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMyCount == null) {
        break missingId;
      }

      id = R.id.tv_subscriptCenter;
      FontTextView tvSubscriptCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptCenter == null) {
        break missingId;
      }

      return new ActivityExchangesuccessBinding((RelativeLayout) rootView, exhangesuccesslayout,
          tvActive, tvActiveCode, tvDate, tvGoMyCount, tvSubscriptCenter);
    }
    // Example: if tv_active is found but tv_activeCode is not, id still equals R.id.tv_activeCode
    // here and the message ends with that entry's name, id/tv_activeCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

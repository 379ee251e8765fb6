/*
 * Holds typed references to the button, edit field, title bar and two hint texts of the
 * activity_active_code layout. inflate creates the layout without attaching it, optionally adds it
 * to a parent, then calls bind, which looks each view up by id below the root and throws a
 * NullPointerException naming the first one not found. The LinearLayout root is exposed both by
 * getRoot and as layoutContent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityActiveCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnActive;

  @NonNull
  public final FontEditText editCode;

  /**
   * Same object as the private root: bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCodeHint;

  @NonNull
  public final FontTextView tvCodeHint2;

  /**
   * Private; instances come only from bind, which passes seven references that are already checked
   * for null.
   */
  private ActivityActiveCodeBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnActive,
      @NonNull FontEditText editCode, @NonNull LinearLayout layoutContent,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvCodeHint,
      @NonNull FontTextView tvCodeHint2) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.editCode = editCode;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
    this.tvCodeHint = tvCodeHint;
    this.tvCodeHint2 = tvCodeHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_active_code, parent, false);
    // With attachToParent true, parent is dereferenced, so it must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed; for example, if
    // edit_code is absent after btn_active is found, id is R.id.edit_code.
    missingId: {
      id = R.id.btn_active;
      FontButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.edit_code;
      FontEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      FontTextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_code_hint2;
      FontTextView tvCodeHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint2 == null) {
        break missingId;
      }

      return new ActivityActiveCodeBinding((LinearLayout) rootView, btnActive, editCode,
          layoutContent, titleBar, tvCodeHint, tvCodeHint2);
    }
    // getResourceName turns the failing id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

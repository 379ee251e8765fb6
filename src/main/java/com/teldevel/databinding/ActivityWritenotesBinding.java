/*
 * Binds the activity_writenotes layout: a sync checkbox, a text editor, a bottom bar, a toolbar
 * and three text views, exposed as final fields. Both inflate overloads route to bind, which
 * checks each required child in a fixed order and throws NullPointerException naming the first one
 * missing. The RelativeLayout root is returned by getRoot and also published as layoutMain.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;

public final class ActivityWritenotesBinding implements ViewBinding {
  /**
   * Same object as layoutMain; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSync;

  @NonNull
  public final FontEditText editContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSubmint;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * every field is non-null.
   */
  private ActivityWritenotesBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSync,
      @NonNull FontEditText editContent, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout toolBar,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvSubmint,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cbSync = cbSync;
    this.editContent = editContent;
    this.layoutMain = layoutMain;
    this.llBottomView = llBottomView;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvSubmint = tvSubmint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritenotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritenotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root that bind expects, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.activity_writenotes, parent, false);
    // Attaching requires parent to be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritenotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With edit_content and tv_title both absent, the block breaks at edit_content, so the message
    // names it and tv_title is never searched.
    missingId: {
      id = R.id.cb_sync;
      CheckBox cbSync = ViewBindings.findChildViewById(rootView, id);
      if (cbSync == null) {
        break missingId;
      }

      id = R.id.edit_content;
      FontEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // The root itself serves as layoutMain, taken by cast because the lookup helper only
      // searches the root's children; id keeps its previous value, and a non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submint;
      FontTextView tvSubmint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutMain.
      return new ActivityWritenotesBinding((RelativeLayout) rootView, cbSync, editContent,
          layoutMain, llBottomView, toolBar, tvCancel, tvSubmint, tvTitle);
    }
    // Reached only through a break; the kept id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

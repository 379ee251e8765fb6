/*
 * Binds the text_size_ll layout: three FontButtons, a FontTextView and several LinearLayout
 * containers. inflate builds the layout and calls bind. bind finds seven views by ID below the
 * root and reuses the root itself for textSizeLl. The first lookup that returns null stops the
 * block and turns into a NullPointerException carrying that view's resource name.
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
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class TextSizeLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameLl;

  /**
   * The three size buttons are found by separate IDs in the order 1, 2, 3, so a layout missing
   * both size_btn2 and size_btn3 reports only size_btn2.
   */
  @NonNull
  public final FontButton sizeBtn1;

  @NonNull
  public final FontButton sizeBtn2;

  @NonNull
  public final FontButton sizeBtn3;

  @NonNull
  public final LinearLayout sizeLl;

  @NonNull
  public final FontTextView sizeTextLl;

  @NonNull
  public final LinearLayout textSizeBg;

  /**
   * Same object as rootView and getRoot(), stored under a second name; it is not searched for by
   * ID.
   */
  @NonNull
  public final LinearLayout textSizeLl;

  private TextSizeLlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nameLl,
      @NonNull FontButton sizeBtn1, @NonNull FontButton sizeBtn2, @NonNull FontButton sizeBtn3,
      @NonNull LinearLayout sizeLl, @NonNull FontTextView sizeTextLl,
      @NonNull LinearLayout textSizeBg, @NonNull LinearLayout textSizeLl) {
    this.rootView = rootView;
    this.nameLl = nameLl;
    this.sizeBtn1 = sizeBtn1;
    this.sizeBtn2 = sizeBtn2;
    this.sizeBtn3 = sizeBtn3;
    this.sizeLl = sizeLl;
    this.sizeTextLl = sizeTextLl;
    this.textSizeBg = textSizeBg;
    this.textSizeLl = textSizeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToRoot is false so the returned view is the layout
    // root that bind expects. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.text_size_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeLlBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so the error text always names the view whose
    // lookup came back null.
    int id;
    missingId: {
      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.size_btn1;
      FontButton sizeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (sizeBtn1 == null) {
        break missingId;
      }

      id = R.id.size_btn2;
      FontButton sizeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sizeBtn2 == null) {
        break missingId;
      }

      id = R.id.size_btn3;
      FontButton sizeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (sizeBtn3 == null) {
        break missingId;
      }

      id = R.id.size_ll;
      LinearLayout sizeLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeLl == null) {
        break missingId;
      }

      id = R.id.size_text_ll;
      FontTextView sizeTextLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextLl == null) {
        break missingId;
      }

      id = R.id.text_size_bg;
      LinearLayout textSizeBg = ViewBindings.findChildViewById(rootView, id);
      if (textSizeBg == null) {
        break missingId;
      }

      // Needs no null check: the root was passed in as @NonNull, so this entry can never be the
      // one reported missing, and id is left unchanged.
      LinearLayout textSizeLl = (LinearLayout) rootView;

      return new TextSizeLlBinding((LinearLayout) rootView, nameLl, sizeBtn1, sizeBtn2, sizeBtn3,
          sizeLl, sizeTextLl, textSizeBg, textSizeLl);
    }
    // For example, if size_ll is absent, id is still R.id.size_ll here and the message ends with
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

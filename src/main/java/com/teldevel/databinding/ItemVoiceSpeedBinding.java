/*
 * Inflates or adopts the item_voice_speed view tree and binds its RelativeLayout root plus three
 * children found by id: cb_speed, tv_speed and v_line. layoutItem is the root itself, not a
 * lookup. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

public final class ItemVoiceSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSpeed;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final FontTextView tvSpeed;

  @NonNull
  public final View vLine;

  private ItemVoiceSpeedBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSpeed,
      @NonNull RelativeLayout layoutItem, @NonNull FontTextView tvSpeed, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSpeed = cbSpeed;
    this.layoutItem = layoutItem;
    this.tvSpeed = tvSpeed;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only lends layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSpeedBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // If cb_speed is found but tv_speed and v_line are both missing, id stops at R.id.tv_speed and
    // that is the name reported.
    missingId: {
      id = R.id.cb_speed;
      CheckBox cbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cbSpeed == null) {
        break missingId;
      }

      // layoutItem is the root cast directly, so it is the same view getRoot returns. A root of
      // another type throws ClassCastException here, before tv_speed and v_line are checked.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_speed;
      FontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemVoiceSpeedBinding((RelativeLayout) rootView, cbSpeed, layoutItem, tvSpeed,
          vLine);
    }
    // Only a break reaches this; the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

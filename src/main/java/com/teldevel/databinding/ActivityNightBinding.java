/*
 * Binds the activity_night layout, whose root is a LinearLayout, to typed fields for its images,
 * text views, layouts, the SwitchCompat and the title bar. The inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called on an already inflated root. bind
 * runs eleven id lookups in a fixed order and uses the root itself as layoutContent. It constructs
 * the binding only when none of the lookups is null; otherwise it throws a NullPointerException
 * that names the first missing view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

public final class ActivityNightBinding implements ViewBinding {
  /**
   * Private root, the same object as layoutContent; getRoot exposes it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNightDay;

  @NonNull
  public final ImageView ivNightNight;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final FontTextView modeDay;

  @NonNull
  public final FontTextView modeNight;

  @NonNull
  public final RelativeLayout rlNightDay;

  @NonNull
  public final RelativeLayout rlNightNight;

  @NonNull
  public final RelativeLayout rlSettingNight;

  @NonNull
  public final FontTextView settingDayNight;

  /**
   * Typed as the AndroidX SwitchCompat, so the view with id switch_night must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchNight;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityNightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNightDay,
      @NonNull ImageView ivNightNight, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llSelect, @NonNull FontTextView modeDay,
      @NonNull FontTextView modeNight, @NonNull RelativeLayout rlNightDay,
      @NonNull RelativeLayout rlNightNight, @NonNull RelativeLayout rlSettingNight,
      @NonNull FontTextView settingDayNight, @NonNull SwitchCompat switchNight,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.ivNightDay = ivNightDay;
    this.ivNightNight = ivNightNight;
    this.layoutContent = layoutContent;
    this.llSelect = llSelect;
    this.modeDay = modeDay;
    this.modeNight = modeNight;
    this.rlNightDay = rlNightDay;
    this.rlNightNight = rlNightNight;
    this.rlSettingNight = rlSettingNight;
    this.settingDayNight = settingDayNight;
    this.switchNight = switchNight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the returned root is unattached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout attributes on the root be resolved against the parent,
    // while adding to the parent is left to the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_night_day;
      ImageView ivNightDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNightDay == null) {
        break missingId;
      }

      id = R.id.iv_night_night;
      ImageView ivNightNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNightNight == null) {
        break missingId;
      }

      // Cast without lookup: it runs after the two image lookups succeed and throws
      // ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.mode_day;
      FontTextView modeDay = ViewBindings.findChildViewById(rootView, id);
      if (modeDay == null) {
        break missingId;
      }

      id = R.id.mode_night;
      FontTextView modeNight = ViewBindings.findChildViewById(rootView, id);
      if (modeNight == null) {
        break missingId;
      }

      id = R.id.rl_night_day;
      RelativeLayout rlNightDay = ViewBindings.findChildViewById(rootView, id);
      if (rlNightDay == null) {
        break missingId;
      }

      id = R.id.rl_night_night;
      RelativeLayout rlNightNight = ViewBindings.findChildViewById(rootView, id);
      if (rlNightNight == null) {
        break missingId;
      }

      id = R.id.rl_setting_night;
      RelativeLayout rlSettingNight = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNight == null) {
        break missingId;
      }

      id = R.id.setting_day_night;
      FontTextView settingDayNight = ViewBindings.findChildViewById(rootView, id);
      if (settingDayNight == null) {
        break missingId;
      }

      id = R.id.switch_night;
      SwitchCompat switchNight = ViewBindings.findChildViewById(rootView, id);
      if (switchNight == null) {
        break missingId;
      }

      // title_bar is checked last, so a root missing several views is reported by whichever of
      // them comes earliest in this order, not by this one.
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityNightBinding((LinearLayout) rootView, ivNightDay, ivNightNight,
          layoutContent, llSelect, modeDay, modeNight, rlNightDay, rlNightNight, rlSettingNight,
          settingDayNight, switchNight, titleBar);
    }
    // For example, if iv_night_day and iv_night_night exist but ll_select does not, the block is
    // left with id equal to R.id.ll_select and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

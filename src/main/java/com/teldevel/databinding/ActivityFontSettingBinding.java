/*
 * Binds the views of the activity_font_setting layout to typed fields: a title bar, two
 * RelativeLayouts, two image views and two text views. The inflate overloads build the tree and
 * pass its root to bind, which fetches seven views by id and uses the root itself as
 * layoutContent, so layoutContent and the private root are one LinearLayout. A missing id aborts
 * with a NullPointerException naming it, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

public final class ActivityFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RelativeLayout rlSong;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvDefault;

  @NonNull
  public final FontTextView tvSong;

  private ActivityFontSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull ImageView ivSong, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout rlDefault, @NonNull RelativeLayout rlSong,
      @NonNull CustomTitleBar titleBar, @NonNull FontTextView tvDefault,
      @NonNull FontTextView tvSong) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivSong = ivSong;
    this.layoutContent = layoutContent;
    this.rlDefault = rlDefault;
    this.rlSong = rlSong;
    this.titleBar = titleBar;
    this.tvDefault = tvDefault;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching; the if below attaches only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below; id is updated before each one so that a break leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_song;
      ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSong == null) {
        break missingId;
      }

      // No lookup here: the root is layoutContent, so this step cannot hit a missing id and leaves
      // id unchanged, though the cast throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.rl_song;
      RelativeLayout rlSong = ViewBindings.findChildViewById(rootView, id);
      if (rlSong == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_default;
      FontTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_song;
      FontTextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layoutContent.
      return new ActivityFontSettingBinding((LinearLayout) rootView, ivDefault, ivSong,
          layoutContent, rlDefault, rlSong, titleBar, tvDefault, tvSong);
    }
    // Example: if every view up to title_bar is found and tv_default is not, id equals
    // R.id.tv_default and the message ends with id/tv_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reward_view layout: six preset radio buttons, the group that holds them, a divider and
 * three labels. inflate builds the view, attaches it only on request and then calls bind. bind
 * resolves eleven children in a fixed order and throws on the first missing id. The radio buttons
 * and the group are looked up independently by id, so this class does not check that the buttons
 * sit inside rewardRg.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.MultiLineRadioGroup;

public final class RewardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  /**
   * One of six separate button fields, reward1 to reward6, each matched by its own id, reward_1 to
   * reward_6.
   */
  @NonNull
  public final RadioButton reward1;

  @NonNull
  public final RadioButton reward2;

  @NonNull
  public final RadioButton reward3;

  @NonNull
  public final RadioButton reward4;

  @NonNull
  public final RadioButton reward5;

  @NonNull
  public final RadioButton reward6;

  @NonNull
  public final FontTextView rewardClick;

  @NonNull
  public final FontTextView rewardNext;

  /**
   * Typed as the custom MultiLineRadioGroup; a view with the reward_rg id of any other type throws
   * ClassCastException during bind.
   */
  @NonNull
  public final MultiLineRadioGroup rewardRg;

  @NonNull
  public final FontTextView rewardText;

  private RewardViewBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RadioButton reward1, @NonNull RadioButton reward2, @NonNull RadioButton reward3,
      @NonNull RadioButton reward4, @NonNull RadioButton reward5, @NonNull RadioButton reward6,
      @NonNull FontTextView rewardClick, @NonNull FontTextView rewardNext,
      @NonNull MultiLineRadioGroup rewardRg, @NonNull FontTextView rewardText) {
    this.rootView = rootView;
    this.line = line;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.reward4 = reward4;
    this.reward5 = reward5;
    this.reward6 = reward6;
    this.rewardClick = rewardClick;
    this.rewardNext = rewardNext;
    this.rewardRg = rewardRg;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the explicit addView below decides attachment. Passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: line, then reward_1 to reward_6, reward_click, reward_next, reward_rg
    // and reward_text. id is set before each one, so a break leaves it on the first absent view.
    // If reward_3 and reward_rg are both missing, the message names reward_3, since it is checked
    // first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_1;
      RadioButton reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward_2;
      RadioButton reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward_3;
      RadioButton reward3 = ViewBindings.findChildViewById(rootView, id);
      if (reward3 == null) {
        break missingId;
      }

      id = R.id.reward_4;
      RadioButton reward4 = ViewBindings.findChildViewById(rootView, id);
      if (reward4 == null) {
        break missingId;
      }

      id = R.id.reward_5;
      RadioButton reward5 = ViewBindings.findChildViewById(rootView, id);
      if (reward5 == null) {
        break missingId;
      }

      id = R.id.reward_6;
      RadioButton reward6 = ViewBindings.findChildViewById(rootView, id);
      if (reward6 == null) {
        break missingId;
      }

      id = R.id.reward_click;
      FontTextView rewardClick = ViewBindings.findChildViewById(rootView, id);
      if (rewardClick == null) {
        break missingId;
      }

      id = R.id.reward_next;
      FontTextView rewardNext = ViewBindings.findChildViewById(rootView, id);
      if (rewardNext == null) {
        break missingId;
      }

      // The group is resolved after all six buttons, so a missing button is reported before a
      // missing group.
      id = R.id.reward_rg;
      MultiLineRadioGroup rewardRg = ViewBindings.findChildViewById(rootView, id);
      if (rewardRg == null) {
        break missingId;
      }

      id = R.id.reward_text;
      FontTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a wrong root type throws
      // ClassCastException only when no id is missing.
      return new RewardViewBinding((RelativeLayout) rootView, line, reward1, reward2, reward3,
          reward4, reward5, reward6, rewardClick, rewardNext, rewardRg, rewardText);
    }
    // getResourceName produces a package:id/name string, e.g. ending in :id/reward_5, and throws
    // NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

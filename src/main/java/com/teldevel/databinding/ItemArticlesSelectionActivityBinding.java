/*
 * Binds the selection-activity card from R.layout.item_articles_selection_activity, whose
 * ConstraintLayout root also serves as layoutContent. The card holds text views, a rounded image,
 * a share icon, a NoAnimRecyclerView and a RelativeLayout, all required. inflate builds the tree
 * and calls bind. bind looks up each view in declaration order and stops at the first missing one
 * with a NullPointerException naming it; otherwise it returns a binding whose final fields stay
 * fixed.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;

public final class ItemArticlesSelectionActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; layoutContent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView activityButton;

  @NonNull
  public final FontTextView activityDesc;

  @NonNull
  public final CustomRoundImageView activityImage;

  @NonNull
  public final FontTextView activityIntro;

  @NonNull
  public final FontTextView activityMore;

  @NonNull
  public final FontTextView activityName;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not a separate child: bind assigns the root ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NoAnimRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSelectionActivity;

  private ItemArticlesSelectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView activityButton, @NonNull FontTextView activityDesc,
      @NonNull CustomRoundImageView activityImage, @NonNull FontTextView activityIntro,
      @NonNull FontTextView activityMore, @NonNull FontTextView activityName,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutContent,
      @NonNull NoAnimRecyclerView recycler, @NonNull RelativeLayout rlSelectionActivity) {
    this.rootView = rootView;
    this.activityButton = activityButton;
    this.activityDesc = activityDesc;
    this.activityImage = activityImage;
    this.activityIntro = activityIntro;
    this.activityMore = activityMore;
    this.activityName = activityName;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.rlSelectionActivity = rlSelectionActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, which
    // bind requires. Attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_articles_selection_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSelectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it names the missing view. For
      // example, with activity_button through activity_intro present and activity_more absent, the
      // message names activity_more.
      id = R.id.activity_button;
      FontTextView activityButton = ViewBindings.findChildViewById(rootView, id);
      if (activityButton == null) {
        break missingId;
      }

      id = R.id.activity_desc;
      FontTextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.activity_image;
      CustomRoundImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_intro;
      FontTextView activityIntro = ViewBindings.findChildViewById(rootView, id);
      if (activityIntro == null) {
        break missingId;
      }

      id = R.id.activity_more;
      FontTextView activityMore = ViewBindings.findChildViewById(rootView, id);
      if (activityMore == null) {
        break missingId;
      }

      id = R.id.activity_name;
      FontTextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Placed between lookups but leaves id untouched, so a later failure still reports the id
      // searched last. The root is used directly because findChildViewById does not match the view
      // it starts from, and the cast needs that root to be a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.recycler;
      NoAnimRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_selection_activity;
      RelativeLayout rlSelectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionActivity == null) {
        break missingId;
      }

      // rootView and layoutContent both receive the same root view.
      return new ItemArticlesSelectionActivityBinding((ConstraintLayout) rootView, activityButton,
          activityDesc, activityImage, activityIntro, activityMore, activityName, ivShare,
          layoutContent, recycler, rlSelectionActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

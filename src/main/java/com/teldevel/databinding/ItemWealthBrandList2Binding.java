/*
 * Inflates or adopts the item_wealth_brand_list2 view tree and binds its RelativeLayout root plus
 * nine children found by id. Among them are three thumbnail images and the ll_pic container. Both
 * inflate overloads funnel into bind, which checks the ids in a fixed order and leaves the
 * labelled block at the first one missing. It then throws a NullPointerException naming that id;
 * the constructor runs only after all nine lookups succeed.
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
import com.teldevel.view.FontTextView;

public final class ItemWealthBrandList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three separate thumbnail fields, each bound to its own id and each required, so a
   * layout with fewer than three thumbnails cannot be bound.
   */
  @NonNull
  public final ImageView itemArticleThumb1;

  @NonNull
  public final ImageView itemArticleThumb2;

  @NonNull
  public final ImageView itemArticleThumb3;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final ImageView ivArticleVoice;

  @NonNull
  public final ImageView ivStatus2;

  /**
   * Bound as a LinearLayout; the view with id ll_pic must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final View vLine;

  private ItemWealthBrandList2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb1, @NonNull ImageView itemArticleThumb2,
      @NonNull ImageView itemArticleThumb3, @NonNull FontTextView itemArticleTitle,
      @NonNull ImageView ivArticleVoice, @NonNull ImageView ivStatus2,
      @NonNull LinearLayout llPic, @NonNull RelativeLayout rlBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemArticleThumb1 = itemArticleThumb1;
    this.itemArticleThumb2 = itemArticleThumb2;
    this.itemArticleThumb3 = itemArticleThumb3;
    this.itemArticleTitle = itemArticleTitle;
    this.ivArticleVoice = ivArticleVoice;
    this.ivStatus2 = ivStatus2;
    this.llPic = llPic;
    this.rlBg = rlBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthBrandList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the root
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthBrandList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches. addView does it below, and attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_wealth_brand_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthBrandList2Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Nine lookups in this order. If thumb1 and thumb2 are found but thumb3 is missing, id is
    // R.id.item_article_thumb3 at the break, and the title through v_line lookups never run.
    missingId: {
      id = R.id.item_article_thumb1;
      ImageView itemArticleThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb1 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb2;
      ImageView itemArticleThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb2 == null) {
        break missingId;
      }

      id = R.id.item_article_thumb3;
      ImageView itemArticleThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb3 == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_article_voice;
      ImageView ivArticleVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleVoice == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemWealthBrandList2Binding((RelativeLayout) rootView, itemArticleThumb1,
          itemArticleThumb2, itemArticleThumb3, itemArticleTitle, ivArticleVoice, ivStatus2, llPic,
          rlBg, vLine);
    }
    // Reached only by a break, so id holds the lookup that came back null, and the message shows
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

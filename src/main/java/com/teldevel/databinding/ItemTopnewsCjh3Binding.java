/*
 * Binds a news item layout that has a header row and three picture slots to typed view references.
 * inflate builds the tree from item_topnews_cjh3 and passes the root to bind. bind looks up
 * fifteen child views by id in a fixed order, casts the root once more for rootRL, and hands them
 * with the root to the private constructor. Every field is final and non-null once construction
 * succeeds, and the binding holds no other state, so callers read the public fields directly after
 * inflate or bind returns.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CircleImageView;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;

public final class ItemTopnewsCjh3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView itemDesc;

  @NonNull
  public final FontTextView itemFollow;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final CustomRoundImageView itemPic1;

  @NonNull
  public final CustomRoundImageView itemPic2;

  @NonNull
  public final CustomRoundImageView itemPic3;

  @NonNull
  public final RelativeLayout itemRl1;

  @NonNull
  public final RelativeLayout itemRl2;

  @NonNull
  public final RelativeLayout itemRl3;

  @NonNull
  public final FontTextView itemTv1;

  @NonNull
  public final FontTextView itemTv2;

  @NonNull
  public final FontTextView itemTv3;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Not a child view: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRL;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemTopnewsCjh3Binding(@NonNull RelativeLayout rootView, @NonNull FontTextView itemDesc,
      @NonNull FontTextView itemFollow, @NonNull CircleImageView itemHead,
      @NonNull FontTextView itemName, @NonNull CustomRoundImageView itemPic1,
      @NonNull CustomRoundImageView itemPic2, @NonNull CustomRoundImageView itemPic3,
      @NonNull RelativeLayout itemRl1, @NonNull RelativeLayout itemRl2,
      @NonNull RelativeLayout itemRl3, @NonNull FontTextView itemTv1, @NonNull FontTextView itemTv2,
      @NonNull FontTextView itemTv3, @NonNull LinearLayout llPic, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rootRL) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemFollow = itemFollow;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemPic1 = itemPic1;
    this.itemPic2 = itemPic2;
    this.itemPic3 = itemPic3;
    this.itemRl1 = itemRl1;
    this.itemRl2 = itemRl2;
    this.itemRl3 = itemRl3;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.llPic = llPic;
    this.rlTop = rlTop;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopnewsCjh3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopnewsCjh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_topnews_cjh3, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopnewsCjh3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup overwrites id before it searches, so after a break id holds exactly the id of
    // the view that was not found, and the later ids are never checked.
    missingId: {
      id = R.id.item_desc;
      FontTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_follow;
      FontTextView itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_head;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      FontTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pic1;
      CustomRoundImageView itemPic1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPic1 == null) {
        break missingId;
      }

      id = R.id.item_pic2;
      CustomRoundImageView itemPic2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPic2 == null) {
        break missingId;
      }

      id = R.id.item_pic3;
      CustomRoundImageView itemPic3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPic3 == null) {
        break missingId;
      }

      id = R.id.item_rl1;
      RelativeLayout itemRl1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRl1 == null) {
        break missingId;
      }

      id = R.id.item_rl2;
      RelativeLayout itemRl2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRl2 == null) {
        break missingId;
      }

      id = R.id.item_rl3;
      RelativeLayout itemRl3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRl3 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      FontTextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      FontTextView itemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv3;
      FontTextView itemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // This cast sets no id, so a root of another type fails with ClassCastException rather than
      // the missing-view message.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      return new ItemTopnewsCjh3Binding((RelativeLayout) rootView, itemDesc, itemFollow, itemHead,
          itemName, itemPic1, itemPic2, itemPic3, itemRl1, itemRl2, itemRl3, itemTv1, itemTv2,
          itemTv3, llPic, rlTop, rootRL);
    }
    // Example: if item_pic2 is absent, item_desc through item_pic1 are found, the break leaves id
    // at R.id.item_pic2, and the message ends with its resource name in the form
    // package:id/item_pic2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

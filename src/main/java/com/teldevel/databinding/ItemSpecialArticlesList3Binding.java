/*
 * Binds the item_special_articles_list3 layout, which has a thumbnail, a media-type image and two
 * text views under a RelativeLayout root. inflate creates the view tree and passes the root to
 * bind. bind finds the four children by id, in the order their fields are declared, and the first
 * missing one stops binding with an exception that names it. Unlike the list1 and list2 bindings,
 * this one exposes no field for the root beyond getRoot.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

/**
 * All four child fields are final and set only through bind, so they always point into the tree
 * that getRoot returns.
 */
public final class ItemSpecialArticlesList3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemArticleThumb;

  @NonNull
  public final ImageView ivMediaType;

  /**
   * ivMediaType2 is a FontTextView, while ivMediaType is an ImageView. Both are looked up by
   * separate ids.
   */
  @NonNull
  public final FontTextView ivMediaType2;

  @NonNull
  public final FontTextView tvMediaName;

  private ItemSpecialArticlesList3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleThumb, @NonNull ImageView ivMediaType,
      @NonNull FontTextView ivMediaType2, @NonNull FontTextView tvMediaName) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.ivMediaType = ivMediaType;
    this.ivMediaType2 = ivMediaType2;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialArticlesList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialArticlesList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. parent, when non-null,
    // still shapes the root's layout params. Attachment happens only through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_special_articles_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialArticlesList3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_article_thumb;
      // Lookups search only below the root, and each one overwrites id first so that a failure
      // reports the right name.
      ImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.iv_media_type;
      ImageView ivMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType == null) {
        break missingId;
      }

      id = R.id.iv_media_type2;
      FontTextView ivMediaType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaType2 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all four views exist.
      id = R.id.tv_media_name;
      FontTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. A
      // different root type throws ClassCastException rather than the missing-view exception.
      return new ItemSpecialArticlesList3Binding((RelativeLayout) rootView, itemArticleThumb,
          ivMediaType, ivMediaType2, tvMediaName);
    }
    // If id is not a known resource, getResourceName itself throws Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or adopts the item_videolist_notice view tree, whose root is an SCardView. bind
 * resolves four required children by id and takes rlRoot from the root itself, then stores them in
 * final public fields. Both inflate overloads go through bind. A missing id ends in a
 * NullPointerException that names it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomRoundImageView;
import com.teldevel.view.FontTextView;
import com.meetsl.scardview.SCardView;

public final class ItemVideolistNoticeBinding implements ViewBinding {
  /**
   * Same object as rlRoot, since bind passes the one cast root view for both.
   */
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final CustomRoundImageView itemArticleThumb;

  @NonNull
  public final FontTextView itemArticleTitle;

  @NonNull
  public final FontTextView itemArticlesTime;

  @NonNull
  public final SCardView rlRoot;

  @NonNull
  public final FontTextView tvNotice;

  private ItemVideolistNoticeBinding(@NonNull SCardView rootView,
      @NonNull CustomRoundImageView itemArticleThumb, @NonNull FontTextView itemArticleTitle,
      @NonNull FontTextView itemArticlesTime, @NonNull SCardView rlRoot,
      @NonNull FontTextView tvNotice) {
    this.rootView = rootView;
    this.itemArticleThumb = itemArticleThumb;
    this.itemArticleTitle = itemArticleTitle;
    this.itemArticlesTime = itemArticlesTime;
    this.rlRoot = rlRoot;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. addView does that when requested, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_videolist_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideolistNoticeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Ids are checked in field order, with tv_notice last. If thumb and tv_notice are both
    // missing, the message names item_article_thumb.
    missingId: {
      id = R.id.item_article_thumb;
      CustomRoundImageView itemArticleThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleThumb == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      FontTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.item_articles_time;
      FontTextView itemArticlesTime = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlesTime == null) {
        break missingId;
      }

      // rlRoot needs no id lookup, so it can never trigger the missing-view error. Because this
      // cast runs before the tv_notice lookup, a non-SCardView root throws ClassCastException even
      // when tv_notice is also absent.
      SCardView rlRoot = (SCardView) rootView;

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ItemVideolistNoticeBinding((SCardView) rootView, itemArticleThumb, itemArticleTitle,
          itemArticlesTime, rlRoot, tvNotice);
    }
    // Reached only by a break; id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the jc_layout_standrd_cj layout and turns its twenty-two required child views into public
 * final fields under a RelativeLayout root. inflate builds the view tree from
 * R.layout.jc_layout_standrd_cj and hands it to bind; callers that already hold such a tree call
 * bind directly. bind looks the children up in a fixed order and either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find. Holders of an
 * instance therefore never need null checks on its fields.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;

import fm.jiecao.jcvideoplayer_lib.JCResizeImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full lookup and each public view field is non-null.
 */
public final class JcLayoutStandrdCjBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; bind casts it to RelativeLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * Typed as JCResizeImageView, so the view with id cache must be that class or a subclass;
   * otherwise the typed assignment in bind fails with a ClassCastException rather than yielding
   * null.
   */
  @NonNull
  public final JCResizeImageView cache;

  @NonNull
  public final RelativeLayout cacheContainer;

  @NonNull
  public final ImageView cover;

  /**
   * Like title and total, typed as FontTextView, so the layout must use that class at this id and
   * not a plain TextView.
   */
  @NonNull
  public final FontTextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomOperation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView total;

  /**
   * Looked up under R.id.voice_null, while the full-screen binding looks up voice_null2 in this
   * slot.
   */
  @NonNull
  public final ImageView voiceNull;

  /**
   * Stores the views as given without checking them; bind is the only caller and passes only views
   * it has already found.
   */
  private JcLayoutStandrdCjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull JCResizeImageView cache, @NonNull RelativeLayout cacheContainer,
      @NonNull ImageView cover, @NonNull FontTextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomOperation,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull ImageView thumb,
      @NonNull FontTextView title, @NonNull FontTextView total, @NonNull ImageView voiceNull) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.cache = cache;
    this.cacheContainer = cacheContainer;
    this.cover = cover;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutBottomOperation = layoutBottomOperation;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.voiceNull = voiceNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static JcLayoutStandrdCjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcLayoutStandrdCjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the inflater uses parent only to build the
    // root's layout params and returns the inflated view itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.jc_layout_standrd_cj, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id, in the order the fields are declared, and
   * returns a binding holding all of them.
   */
  @NonNull
  public static JcLayoutStandrdCjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the id that
    // failed; reaching the return inside means all twenty-two were found.
    missingId: {
      // The lookup order decides which id is reported: if both back and thumb are missing, the
      // block stops at back and the message names back alone.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cache;
      JCResizeImageView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.cache_container;
      RelativeLayout cacheContainer = ViewBindings.findChildViewById(rootView, id);
      if (cacheContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.current;
      FontTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_operation;
      LinearLayout layoutBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomOperation == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      FontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.voice_null;
      ImageView voiceNull = ViewBindings.findChildViewById(rootView, id);
      if (voiceNull == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after every child has been found.
      return new JcLayoutStandrdCjBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, cache, cacheContainer, cover, current, fullscreen, ivFavorite, ivLike,
          ivShare, layoutBottom, layoutBottomOperation, layoutTop, loading, progress, start,
          surfaceContainer, thumb, title, total, voiceNull);
    }
    // getResourceName turns the failed int id back into a package:type/entry name, so a missing
    // back view is reported by a name ending in id/back rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so code that catches a missing-id
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

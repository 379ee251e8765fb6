/*
 * Wraps the jc_layout_standrd_full layout, with twenty-two required child views under a
 * RelativeLayout root. It has the same ids and view types as the jc_layout_standrd_cj binding,
 * except that its last image view is looked up as voice_null2. inflate creates the tree from
 * R.layout.jc_layout_standrd_full and passes it to bind. bind resolves every id in declaration
 * order and returns a complete binding, or throws a NullPointerException naming the first id that
 * was absent.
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
 * The private constructor leaves bind as the only way to get an instance, which keeps every public
 * field filled with a found view.
 */
public final class JcLayoutStandrdFullBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; getRoot returns this same object.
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
   * Must be a JCResizeImageView at id cache; a different class there makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final JCResizeImageView cache;

  @NonNull
  public final RelativeLayout cacheContainer;

  @NonNull
  public final ImageView cover;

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

  /**
   * A SeekBar, not a plain ProgressBar like loading and bottomProgressbar, so the layout must
   * declare a SeekBar at id progress.
   */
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
   * Resolved from R.id.voice_null2; this is the one id that differs from the jc_layout_standrd_cj
   * binding, whose matching field reads voice_null.
   */
  @NonNull
  public final ImageView voiceNull2;

  /**
   * Copies each found view into its field without checks; the argument order must match the order
   * in which bind passes them.
   */
  private JcLayoutStandrdFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull JCResizeImageView cache, @NonNull RelativeLayout cacheContainer,
      @NonNull ImageView cover, @NonNull FontTextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomOperation,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull ImageView thumb,
      @NonNull FontTextView title, @NonNull FontTextView total, @NonNull ImageView voiceNull2) {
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
    this.voiceNull2 = voiceNull2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static JcLayoutStandrdFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcLayoutStandrdFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.jc_layout_standrd_full, parent, false);
    // Attaching here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id leaves the view attached to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Resolves all twenty-two children of rootView, stopping at the first id that has no matching
   * view.
   */
  @NonNull
  public static JcLayoutStandrdFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the throw below; id keeps the value that
    // failed.
    missingId: {
      // Order matters for the message: with back and voice_null2 both absent, only back is named
      // because its check runs first.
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

      id = R.id.voice_null2;
      ImageView voiceNull2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceNull2 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups; a root of another class
      // throws ClassCastException.
      return new JcLayoutStandrdFullBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, cache, cacheContainer, cover, current, fullscreen, ivFavorite, ivLike,
          ivShare, layoutBottom, layoutBottomOperation, layoutTop, loading, progress, start,
          surfaceContainer, thumb, title, total, voiceNull2);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, carrying the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

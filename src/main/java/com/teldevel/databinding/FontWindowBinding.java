/*
 * Binds the font_window layout to typed view references. inflate creates the layout and passes its
 * root to bind, which looks up eleven required children by ID and hands them, with the root, to
 * the private constructor. The first missing ID aborts binding with an exception naming it. No
 * field aliases the root, so getRoot() is the only way to reach it.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.PerSeekBar;

public final class FontWindowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView close;

  public final ImageView ivFontsize;

  public final ImageView ivFontstyle;

  public final LinearLayout layout;

  public final View line;

  public final PerSeekBar perSeekBar;

  public final FontTextView title;

  public final FontTextView tvDefault;

  public final FontTextView tvSize;

  public final FontTextView tvSong;

  public final FontTextView tvStyle;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views.
   */
  private FontWindowBinding(RelativeLayout rootView, ImageView close, ImageView ivFontsize,
      ImageView ivFontstyle, LinearLayout layout, View line, PerSeekBar perSeekBar,
      FontTextView title, FontTextView tvDefault, FontTextView tvSize, FontTextView tvSong,
      FontTextView tvStyle) {
    this.rootView = rootView;
    this.close = close;
    this.ivFontsize = ivFontsize;
    this.ivFontstyle = ivFontstyle;
    this.layout = layout;
    this.line = line;
    this.perSeekBar = perSeekBar;
    this.title = title;
    this.tvDefault = tvDefault;
    this.tvSize = tvSize;
    this.tvSong = tvSong;
    this.tvStyle = tvStyle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FontWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FontWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent.
    // Attaching happens below only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.font_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every ID below. Its cast happens only in the
   * return, so a missing view is reported before a wrong root type would be.
   */
  public static FontWindowBinding bind(View rootView) {
    // Reassigned before each lookup, so the throw below can report whichever ID failed.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_fontsize;
      ImageView ivFontsize = ViewBindings.findChildViewById(rootView, id);
      if (ivFontsize == null) {
        break missingId;
      }

      id = R.id.iv_fontstyle;
      ImageView ivFontstyle = ViewBindings.findChildViewById(rootView, id);
      if (ivFontstyle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.per_seek_bar;
      PerSeekBar perSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (perSeekBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_default;
      FontTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_size;
      FontTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_song;
      FontTextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.tv_style;
      FontTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      return new FontWindowBinding((RelativeLayout) rootView, close, ivFontsize, ivFontstyle,
          layout, line, perSeekBar, title, tvDefault, tvSize, tvSong, tvStyle);
    }
    // Reached only by a break. For example, if per_seek_bar is absent, the message ends in
    // id/per_seek_bar and the four views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

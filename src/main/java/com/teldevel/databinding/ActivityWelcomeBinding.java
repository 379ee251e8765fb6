/*
 * Binds the activity_welcome layout into fields for its bottom area, ad container and logo image.
 * inflate loads the layout and passes its root to bind, which looks up three children in order and
 * throws on the first one absent. The root RelativeLayout doubles as the content field.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottowView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout fmAdContent;

  @NonNull
  public final ImageView markLogo;

  /**
   * Only bind constructs instances, after every view was found.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottowView, @NonNull RelativeLayout content,
      @NonNull FrameLayout fmAdContent, @NonNull ImageView markLogo) {
    this.rootView = rootView;
    this.bottowView = bottowView;
    this.content = content;
    this.fmAdContent = fmAdContent;
    this.markLogo = markLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns the layout root rather than the parent; a
    // requested attachment is done on the next lines.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run bottow_view, fm_ad_content, then mark_logo; the first one that is null ends the
    // block with its id kept.
    missingId: {
      id = R.id.bottow_view;
      RelativeLayout bottowView = ViewBindings.findChildViewById(rootView, id);
      if (bottowView == null) {
        break missingId;
      }

      // content is the root view itself, taken by cast with no lookup and no change to id, because
      // findChildViewById searches only the root's children.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.fm_ad_content;
      FrameLayout fmAdContent = ViewBindings.findChildViewById(rootView, id);
      if (fmAdContent == null) {
        break missingId;
      }

      id = R.id.mark_logo;
      ImageView markLogo = ViewBindings.findChildViewById(rootView, id);
      if (markLogo == null) {
        break missingId;
      }

      // rootView and content end up as the same object.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, bottowView, content, fmAdContent,
          markLogo);
    }
    // Converts the kept id into a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

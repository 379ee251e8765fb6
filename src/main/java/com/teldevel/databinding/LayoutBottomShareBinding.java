/*
 * Wraps layout_bottom_share, a RelativeLayout root with four required children: three ImageViews
 * and one FontTextView. inflate builds the tree from R.layout.layout_bottom_share and passes it to
 * bind. bind looks up btom_collect, btom_more, btom_time and btom_zan in that order and returns
 * the filled binding, or throws a NullPointerException naming the first one not found.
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

public final class LayoutBottomShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btomCollect;

  @NonNull
  public final ImageView btomMore;

  /**
   * The only text view here, typed as FontTextView, so the layout must use that class at
   * btom_time.
   */
  @NonNull
  public final FontTextView btomTime;

  @NonNull
  public final ImageView btomZan;

  /**
   * Reached only from bind, with all four views already found.
   */
  private LayoutBottomShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btomCollect, @NonNull ImageView btomMore, @NonNull FontTextView btomTime,
      @NonNull ImageView btomZan) {
    this.rootView = rootView;
    this.btomCollect = btomCollect;
    this.btomMore = btomMore;
    this.btomTime = btomTime;
    this.btomZan = btomZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the parent only shapes the root's layout params; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in a fixed order; if btom_more and btom_zan are both missing, only
   * btom_more appears in the exception message.
   */
  @NonNull
  public static LayoutBottomShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btom_collect;
      ImageView btomCollect = ViewBindings.findChildViewById(rootView, id);
      if (btomCollect == null) {
        break missingId;
      }

      id = R.id.btom_more;
      ImageView btomMore = ViewBindings.findChildViewById(rootView, id);
      if (btomMore == null) {
        break missingId;
      }

      id = R.id.btom_time;
      FontTextView btomTime = ViewBindings.findChildViewById(rootView, id);
      if (btomTime == null) {
        break missingId;
      }

      id = R.id.btom_zan;
      ImageView btomZan = ViewBindings.findChildViewById(rootView, id);
      if (btomZan == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a non-RelativeLayout root fails with
      // ClassCastException only then.
      return new LayoutBottomShareBinding((RelativeLayout) rootView, btomCollect, btomMore,
          btomTime, btomZan);
    }
    // Reports the failed id by its resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

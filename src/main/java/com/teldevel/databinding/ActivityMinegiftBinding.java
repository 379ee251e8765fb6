/*
 * Binds the activity_minegift layout, rooted at a RelativeLayout, to nine typed fields. inflate
 * hands the new tree to bind. bind resolves the children one by one, uses the root itself as
 * layoutContent, and wraps one child in a ViewNodataBinding. Any null lookup stops construction
 * and throws, so an instance exists only with every field set. layoutContent and getRoot return
 * the same object.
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
import com.teldevel.view.ListViewForScrollView;

public final class ActivityMinegiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowExchange;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListViewForScrollView lvGift;

  @NonNull
  public final ViewNodataBinding no;

  @NonNull
  public final RelativeLayout rlGoduiba;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final FontTextView tvExchange;

  @NonNull
  public final FontTextView tvLimit;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * layoutContent.
   */
  private ActivityMinegiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowExchange, @NonNull RelativeLayout layoutContent,
      @NonNull ListViewForScrollView lvGift, @NonNull ViewNodataBinding no,
      @NonNull RelativeLayout rlGoduiba, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlProgress, @NonNull FontTextView tvExchange,
      @NonNull FontTextView tvLimit) {
    this.rootView = rootView;
    this.arrowExchange = arrowExchange;
    this.layoutContent = layoutContent;
    this.lvGift = lvGift;
    this.no = no;
    this.rlGoduiba = rlGoduiba;
    this.rlNodata = rlNodata;
    this.rlProgress = rlProgress;
    this.tvExchange = tvExchange;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinegiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout_ attributes on the root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinegiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; adding happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_minegift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinegiftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Eight ids are looked up, in this order: arrow_exchange, lv_gift, no, rl_goduiba, rl_nodata,
    // rl_progress, tv_exchange, tv_limit. The first one found missing is the one reported.
    missingId: {
      id = R.id.arrow_exchange;
      ImageView arrowExchange = ViewBindings.findChildViewById(rootView, id);
      if (arrowExchange == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root. A root that is not a RelativeLayout
      // throws ClassCastException here, after arrow_exchange is checked but before the rest.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.lv_gift;
      // The generic lookup is cast to ListViewForScrollView on assignment. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      ListViewForScrollView lvGift = ViewBindings.findChildViewById(rootView, id);
      if (lvGift == null) {
        break missingId;
      }

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // The found view is passed as the root of the nested binding. Its own children are resolved
      // by ViewNodataBinding.bind, not by this method.
      ViewNodataBinding binding_no = ViewNodataBinding.bind(no);

      id = R.id.rl_goduiba;
      RelativeLayout rlGoduiba = ViewBindings.findChildViewById(rootView, id);
      if (rlGoduiba == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      FontTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      FontTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Only reached once all eight lookups are non-null. The root is cast again here for the
      // rootView argument.
      return new ActivityMinegiftBinding((RelativeLayout) rootView, arrowExchange, layoutContent,
          lvGift, binding_no, rlGoduiba, rlNodata, rlProgress, tvExchange, tvLimit);
    }
    // Example: if only tv_limit is absent, every earlier check passes, id still holds the tv_limit
    // value, and the message ends in id/tv_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

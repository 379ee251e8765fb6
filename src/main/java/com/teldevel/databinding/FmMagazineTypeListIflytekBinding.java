/*
 * Binds the fm_magazine_type_list_iflytek layout to typed references for a subscription button,
 * two RecyclerViews, a NestedScrollView, several RelativeLayout containers and FontTextView
 * labels. inflate builds the tree and optionally attaches it, then hands it to bind. bind checks
 * the required children one at a time, in a fixed order, and either returns a fully filled binding
 * or throws a NullPointerException naming the first id it could not find. The root view is exposed
 * both through getRoot and through the rlIssueMain field.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class FmMagazineTypeListIflytekBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object in as rlIssueMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSubscription;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewYear;

  /**
   * This field holds the root view itself, cast to RelativeLayout, rather than a child found by
   * id.
   */
  @NonNull
  public final RelativeLayout rlIssueMain;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlTypeLab;

  @NonNull
  public final RelativeLayout rlVpMain;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final FontTextView tvAll;

  @NonNull
  public final FontTextView tvNodataHit;

  @NonNull
  public final FontTextView tvZengkan;

  @NonNull
  public final FontTextView tvZhengkan;

  /**
   * Reachable only from bind, which guarantees that none of these arguments is null.
   */
  private FmMagazineTypeListIflytekBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnSubscription, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewYear, @NonNull RelativeLayout rlIssueMain,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlTypeLab,
      @NonNull RelativeLayout rlVpMain, @NonNull NestedScrollView scrollview,
      @NonNull FontTextView tvAll, @NonNull FontTextView tvNodataHit, @NonNull FontTextView tvZengkan,
      @NonNull FontTextView tvZhengkan) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.recyclerview = recyclerview;
    this.recyclerviewYear = recyclerviewYear;
    this.rlIssueMain = rlIssueMain;
    this.rlProgress = rlProgress;
    this.rlTypeLab = rlTypeLab;
    this.rlVpMain = rlVpMain;
    this.scrollview = scrollview;
    this.tvAll = tvAll;
    this.tvNodataHit = tvNodataHit;
    this.tvZengkan = tvZengkan;
    this.tvZhengkan = tvZhengkan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMagazineTypeListIflytekBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers that attach the root themselves; the root's layout_* attributes
    // have no parent to resolve against here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMagazineTypeListIflytekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still yields layout params that suit the parent,
    // while the explicit addView below keeps the attach step under this method's control.
    View root = inflater.inflate(R.layout.fm_magazine_type_list_iflytek, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMagazineTypeListIflytekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that just failed, and control skips straight to the
    // error path after this block.
    missingId: {
      id = R.id.btn_subscription;
      FontButton btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_year;
      RecyclerView recyclerviewYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewYear == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup and with id left unchanged, so a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlIssueMain = (RelativeLayout) rootView;

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_type_lab;
      RelativeLayout rlTypeLab = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeLab == null) {
        break missingId;
      }

      id = R.id.rl_vp_main;
      RelativeLayout rlVpMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVpMain == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_all;
      FontTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hit;
      FontTextView tvNodataHit = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHit == null) {
        break missingId;
      }

      id = R.id.tv_zengkan;
      FontTextView tvZengkan = ViewBindings.findChildViewById(rootView, id);
      if (tvZengkan == null) {
        break missingId;
      }

      id = R.id.tv_zhengkan;
      FontTextView tvZhengkan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengkan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FmMagazineTypeListIflytekBinding((RelativeLayout) rootView, btnSubscription,
          recyclerview, recyclerviewYear, rlIssueMain, rlProgress, rlTypeLab, rlVpMain, scrollview,
          tvAll, tvNodataHit, tvZengkan, tvZhengkan);
    }
    // Reached only by a break. For example, if recyclerview is found but recyclerview_year is
    // missing, id is R.id.recyclerview_year and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from the fm_magazine_type_list layout in typed, non-null references
 * so calling code can reach each child without its own id lookups. The two inflate overloads build
 * the tree and hand it to bind, and bind may also be called directly on a tree that already
 * exists. bind resolves every required child by id, in a fixed order, before calling the private
 * constructor. If any lookup fails, no binding is created and a NullPointerException naming that
 * id is thrown. Every field is final, so a binding always reflects the tree it was built from.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.view.BlurView;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;

public final class FmMagazineTypeListBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes the same object in as
   * rlIssueMain, so both references point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSubscription;

  @NonNull
  public final BlurView imgBlurView;

  @NonNull
  public final ImageView issueBkg;

  @NonNull
  public final LinearLayout llDateAll;

  @NonNull
  public final LinearLayout llIssueInfo;

  @NonNull
  public final ListView lvDateAll;

  /**
   * Unlike the other fields, this is not a child found by id: bind fills it with the root view
   * itself, so changing it also changes what getRoot returns.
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
  public final FontTextView tvAll;

  @NonNull
  public final FontTextView tvMagazineName;

  @NonNull
  public final FontTextView tvMagazineTitle;

  @NonNull
  public final FontTextView tvNodataHit;

  @NonNull
  public final FontTextView tvSubscript;

  @NonNull
  public final FontTextView tvTotalissuenumber;

  @NonNull
  public final FontTextView tvZengkan;

  @NonNull
  public final FontTextView tvZhengkan;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way in; it stores the references without checking them, which
   * relies on bind having already rejected any missing child.
   */
  private FmMagazineTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnSubscription, @NonNull BlurView imgBlurView,
      @NonNull ImageView issueBkg, @NonNull LinearLayout llDateAll,
      @NonNull LinearLayout llIssueInfo, @NonNull ListView lvDateAll,
      @NonNull RelativeLayout rlIssueMain, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlTypeLab, @NonNull RelativeLayout rlVpMain, @NonNull FontTextView tvAll,
      @NonNull FontTextView tvMagazineName, @NonNull FontTextView tvMagazineTitle,
      @NonNull FontTextView tvNodataHit, @NonNull FontTextView tvSubscript,
      @NonNull FontTextView tvTotalissuenumber, @NonNull FontTextView tvZengkan,
      @NonNull FontTextView tvZhengkan, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.imgBlurView = imgBlurView;
    this.issueBkg = issueBkg;
    this.llDateAll = llDateAll;
    this.llIssueInfo = llIssueInfo;
    this.lvDateAll = lvDateAll;
    this.rlIssueMain = rlIssueMain;
    this.rlProgress = rlProgress;
    this.rlTypeLab = rlTypeLab;
    this.rlVpMain = rlVpMain;
    this.tvAll = tvAll;
    this.tvMagazineName = tvMagazineName;
    this.tvMagazineTitle = tvMagazineTitle;
    this.tvNodataHit = tvNodataHit;
    this.tvSubscript = tvSubscript;
    this.tvTotalissuenumber = tvTotalissuenumber;
    this.tvZengkan = tvZengkan;
    this.tvZhengkan = tvZhengkan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against, so
   * they stay unresolved until the view is added somewhere.
   */
  @NonNull
  public static FmMagazineTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMagazineTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that suit the parent; the attach happens in the next step instead, so bind receives the same
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.fm_magazine_type_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id among its children, or an
   * exception is thrown instead of a binding being returned.
   */
  @NonNull
  public static FmMagazineTypeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each break jumps to the code after this block, and id still holds the value set just before
    // the failed lookup, which is how the error message knows which view was missing.
    missingId: {
      id = R.id.btn_subscription;
      FontButton btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.img_blur_view;
      BlurView imgBlurView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurView == null) {
        break missingId;
      }

      id = R.id.issue_bkg;
      ImageView issueBkg = ViewBindings.findChildViewById(rootView, id);
      if (issueBkg == null) {
        break missingId;
      }

      id = R.id.ll_date_all;
      LinearLayout llDateAll = ViewBindings.findChildViewById(rootView, id);
      if (llDateAll == null) {
        break missingId;
      }

      id = R.id.ll_issue_info;
      LinearLayout llIssueInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIssueInfo == null) {
        break missingId;
      }

      id = R.id.lv_date_all;
      ListView lvDateAll = ViewBindings.findChildViewById(rootView, id);
      if (lvDateAll == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, and id is not updated, so a root of the wrong
      // type throws ClassCastException from this line rather than reaching the missing-id message.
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

      id = R.id.tv_all;
      FontTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_magazine_name;
      FontTextView tvMagazineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineName == null) {
        break missingId;
      }

      id = R.id.tv_magazine_title;
      FontTextView tvMagazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMagazineTitle == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hit;
      FontTextView tvNodataHit = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHit == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      FontTextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_totalissuenumber;
      FontTextView tvTotalissuenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalissuenumber == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded; the root is cast once more for
      // the rootView parameter, which gives the same object as rlIssueMain.
      return new FmMagazineTypeListBinding((RelativeLayout) rootView, btnSubscription, imgBlurView,
          issueBkg, llDateAll, llIssueInfo, lvDateAll, rlIssueMain, rlProgress, rlTypeLab, rlVpMain,
          tvAll, tvMagazineName, tvMagazineTitle, tvNodataHit, tvSubscript, tvTotalissuenumber,
          tvZengkan, tvZhengkan, viewpager);
    }
    // This line runs only after a break. For example, if btn_subscription is found but
    // img_blur_view is absent, id is R.id.img_blur_view here, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

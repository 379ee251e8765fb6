/*
 * Gives typed references to every view of the fragment_caijing_follow layout. Its RelativeLayout
 * root holds FontButtons, FontTextViews, two MyRecyclerView lists, a NoAnimRecyclerView, loading,
 * error and refresh layouts and several RelativeLayout sections. Both inflate overloads funnel
 * into bind, which resolves the children one by one in a fixed order and only then calls the
 * private constructor. The root itself fills the rlRoot field, so that view is never searched for
 * and can never be reported missing. If any other child is absent, bind throws a
 * NullPointerException naming the first absent id, and no binding is created.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.NoAnimRecyclerView;
import com.teldevel.view.baseadapter.MyRecyclerView;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class FragmentCaijingFollowBinding implements ViewBinding {
  /**
   * Same object as rlRoot; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnFollowAll;

  @NonNull
  public final FontButton btnFollowLogin;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final FontTextView getOther;

  @NonNull
  public final MyRecyclerView gridView;

  @NonNull
  public final MyRecyclerView hRecyclerview;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFollowTop;

  @NonNull
  public final RelativeLayout rlHasData;

  @NonNull
  public final RelativeLayout rlHasFollow;

  @NonNull
  public final RelativeLayout rlListBtn;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final FontTextView tvRecomHint;

  @NonNull
  public final FontTextView tvUnFollow;

  @NonNull
  public final FontTextView tvUnLogin;

  /**
   * Only stores references; bind calls this only after every lookup has returned a non-null view.
   */
  private FragmentCaijingFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnFollowAll, @NonNull FontButton btnFollowLogin,
      @NonNull ErrorLayout errorLayout, @NonNull FontTextView getOther,
      @NonNull MyRecyclerView gridView, @NonNull MyRecyclerView hRecyclerview,
      @NonNull NoAnimRecyclerView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlFollowTop,
      @NonNull RelativeLayout rlHasData, @NonNull RelativeLayout rlHasFollow,
      @NonNull RelativeLayout rlListBtn, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlUnLogin,
      @NonNull FontTextView tvRecomHint, @NonNull FontTextView tvUnFollow,
      @NonNull FontTextView tvUnLogin) {
    this.rootView = rootView;
    this.btnFollowAll = btnFollowAll;
    this.btnFollowLogin = btnFollowLogin;
    this.errorLayout = errorLayout;
    this.getOther = getOther;
    this.gridView = gridView;
    this.hRecyclerview = hRecyclerview;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rlFollowTop = rlFollowTop;
    this.rlHasData = rlHasData;
    this.rlHasFollow = rlHasFollow;
    this.rlListBtn = rlListBtn;
    this.rlNoData = rlNoData;
    this.rlRoot = rlRoot;
    this.rlUnLogin = rlUnLogin;
    this.tvRecomHint = tvRecomHint;
    this.tvUnFollow = tvUnFollow;
    this.tvUnLogin = tvUnLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaijingFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaijingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_caijing_follow, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaijingFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed. If every view
    // through rl_no_data is found but rl_un_login is not, the block exits with id equal to
    // R.id.rl_un_login.
    missingId: {
      id = R.id.btn_follow_all;
      // findChildViewById returns a generic type, so this assignment casts; a view that has this
      // id but is of another class throws ClassCastException instead of taking the break.
      FontButton btnFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAll == null) {
        break missingId;
      }

      id = R.id.btn_follow_login;
      FontButton btnFollowLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowLogin == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.get_other;
      FontTextView getOther = ViewBindings.findChildViewById(rootView, id);
      if (getOther == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyRecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.h_recyclerview;
      MyRecyclerView hRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hRecyclerview == null) {
        break missingId;
      }

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_follow_top;
      RelativeLayout rlFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowTop == null) {
        break missingId;
      }

      id = R.id.rl_has_data;
      RelativeLayout rlHasData = ViewBindings.findChildViewById(rootView, id);
      if (rlHasData == null) {
        break missingId;
      }

      id = R.id.rl_has_follow;
      RelativeLayout rlHasFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlHasFollow == null) {
        break missingId;
      }

      id = R.id.rl_list_btn;
      RelativeLayout rlListBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlListBtn == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the children of
      // rootView, not rootView itself. The cast runs after fourteen successful lookups, so a root
      // that is not a RelativeLayout is only reported once all of those children have been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_un_login;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      id = R.id.tv_recom_hint;
      FontTextView tvRecomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomHint == null) {
        break missingId;
      }

      id = R.id.tv_un_follow;
      FontTextView tvUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFollow == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      FontTextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and rlRoot hold the same
      // object.
      return new FragmentCaijingFollowBinding((RelativeLayout) rootView, btnFollowAll,
          btnFollowLogin, errorLayout, getOther, gridView, hRecyclerview, listView, loadingLayout,
          refreshLayout, rlFollowTop, rlHasData, rlHasFollow, rlListBtn, rlNoData, rlRoot,
          rlUnLogin, tvRecomHint, tvUnFollow, tvUnLogin);
    }
    // Runs only after a break, with id naming the first view that was missing; getResourceName
    // gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the live-list layout's views: the pull-to-refresh scroll container, the
 * list, grid and recycler views, the section containers, divider lines and a nested failure
 * section. inflate produces the root and passes it to bind, which checks every required id in a
 * fixed order. The first missing view stops the process with an exception that names it. The view
 * under fail is wrapped in its own binding. llHomeBg is taken from the root itself rather than
 * found by id.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.MyGridView;
import com.teldevel.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class FragmentLiveListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; llHomeBg holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the failure section found under the fail id, giving typed access to the
   * views inside that section.
   */
  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final MyListView glowingReview;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llFan;

  /**
   * The root view itself, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llHomeBg;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final MyGridView previousView;

  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes all seventeen views at once; it is private, so only bind calls it, after every lookup
   * has returned non-null.
   */
  private FragmentLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LodingFailureLayoutBinding fail, @NonNull MyListView glowingReview,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull MyListView listView, @NonNull LinearLayout llFan, @NonNull LinearLayout llHomeBg,
      @NonNull LinearLayout llLiving, @NonNull LinearLayout llMain, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llReview, @NonNull MyGridView previousView,
      @NonNull PullToRefreshScrollView pullRefreshScrollview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fail = fail;
    this.glowingReview = glowingReview;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listView = listView;
    this.llFan = llFan;
    this.llHomeBg = llHomeBg;
    this.llLiving = llLiving;
    this.llMain = llMain;
    this.llNotice = llNotice;
    this.llReview = llReview;
    this.previousView = previousView;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached; when attachToParent is true the root is added with addView
   * afterward, which fails if parent is null.
   */
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed; each one records its id first, so when two views are
    // missing, such as line2 and ll_review, the exception names line2.
    missingId: {
      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside the failure section and can throw for a
      // view missing there.
      LodingFailureLayoutBinding binding_fail = LodingFailureLayoutBinding.bind(fail);

      id = R.id.glowing_review;
      // findChildViewById returns the found view as this local's type, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      MyListView glowingReview = ViewBindings.findChildViewById(rootView, id);
      if (glowingReview == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_fan;
      LinearLayout llFan = ViewBindings.findChildViewById(rootView, id);
      if (llFan == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById searches only below rootView; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llHomeBg = (LinearLayout) rootView;

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.previous_view;
      MyGridView previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scrollview;
      PullToRefreshScrollView pullRefreshScrollview = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the private field; by this point every required view has been
      // found.
      return new FragmentLiveListBinding((LinearLayout) rootView, binding_fail, glowingReview,
          line0, line1, line2, line3, listView, llFan, llHomeBg, llLiving, llMain, llNotice,
          llReview, previousView, pullRefreshScrollview, recyclerView);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

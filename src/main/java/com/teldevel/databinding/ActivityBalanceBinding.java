/*
 * Holds typed references to the views of the activity_balance layout so callers can reach them
 * without doing their own lookups. Every instance is built by bind: the inflate overloads build
 * the view tree from the layout and pass its root to bind. bind finds each of the thirteen
 * required descendants by id and hands them, with the root, to the private constructor. If any of
 * those views is missing from the tree, bind throws instead of returning a partly filled object.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ScrollViewWithGridView;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. This is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView balanceCourseList;

  @NonNull
  public final RecyclerView balanceEbookList;

  @NonNull
  public final RelativeLayout flTopBg;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final ScrollViewWithGridView lvList;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvAbout;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvBalanceNum;

  @NonNull
  public final FontTextView tvBalanceTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView balanceCourseList, @NonNull RecyclerView balanceEbookList,
      @NonNull RelativeLayout flTopBg, @NonNull ScrollView layoutContent,
      @NonNull LinearLayout llAbout, @NonNull ScrollViewWithGridView lvList,
      @NonNull RelativeLayout rlProgress, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvAbout, @NonNull FontTextView tvBalance,
      @NonNull FontTextView tvBalanceNum, @NonNull FontTextView tvBalanceTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.balanceCourseList = balanceCourseList;
    this.balanceEbookList = balanceEbookList;
    this.flTopBg = flTopBg;
    this.layoutContent = layoutContent;
    this.llAbout = llAbout;
    this.lvList = lvList;
    this.rlProgress = rlProgress;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvBalance = tvBalance;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets the inflater build the root's layout params from
    // parent. Attaching is done separately below so that bind always receives the layout's own
    // root and never the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.balance_course_list;
      RecyclerView balanceCourseList = ViewBindings.findChildViewById(rootView, id);
      if (balanceCourseList == null) {
        break missingId;
      }

      id = R.id.balance_ebook_list;
      RecyclerView balanceEbookList = ViewBindings.findChildViewById(rootView, id);
      if (balanceEbookList == null) {
        break missingId;
      }

      id = R.id.fl_top_bg;
      RelativeLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ScrollViewWithGridView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      FontTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      FontTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityBalanceBinding((RelativeLayout) rootView, balanceCourseList,
          balanceEbookList, flTopBg, layoutContent, llAbout, lvList, rlProgress, titleBar, tvAbout,
          tvBalance, tvBalanceNum, tvBalanceTitle, tvTitle);
    }
    // Reached only through a break, so id holds the first absent view's id. getResourceName turns
    // it into a package:type/entry name; for example, a missing tv_balance_num gives a message
    // ending in "id/tv_balance_num". The String shares its name with the label, which Java allows
    // because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

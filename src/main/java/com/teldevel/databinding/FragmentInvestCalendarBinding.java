/*
 * Collects the views of the invest-calendar layout, covering the title bar, indicator, date range
 * texts, column area and top pager, into one object with a non-null field for each. inflate
 * creates the layout and hands its root to bind, which walks the required ids in a fixed order. A
 * lookup that returns null jumps past the constructor to a throw naming that id. So the first
 * absent view in that order is the one reported, and no partly filled binding is ever returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentInvestCalendarBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same RelativeLayout object that rlRoot holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final RelativeLayout rlDateSelect;

  /**
   * Not a separate child view: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvEndDate;

  @NonNull
  public final FontTextView tvStartDate;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final ViewPager2 viewpagerTop;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only once all lookups
   * have succeeded.
   */
  private FragmentInvestCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv_get,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rl_column,
      @NonNull RelativeLayout rl_date_select, @NonNull RelativeLayout rl_root,
      @NonNull CustomTitleBar title_bar, @NonNull FontTextView tv_end_date,
      @NonNull FontTextView tv_start_date, @NonNull View v_center_line,
      @NonNull ViewPager2 viewpager_top) {
    this.rootView = rootView;
    this.ivGet = iv_get;
    this.magicIndicator = magicIndicator;
    this.rlColumn = rl_column;
    this.rlDateSelect = rl_date_select;
    this.rlRoot = rl_root;
    this.titleBar = title_bar;
    this.tvEndDate = tv_end_date;
    this.tvStartDate = tv_start_date;
    this.vCenterLine = v_center_line;
    this.viewpagerTop = viewpager_top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentInvestCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView
   * afterward, which needs a non-null parent.
   */
  @NonNull
  public static FragmentInvestCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invest_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup leave the block with a single break, carrying the failing
    // id out in the id variable set just before it.
    missingId: {
      id = R.id.iv_get;
      // findChildViewById returns its result as the declared local type, so a view under this id
      // of a different class throws ClassCastException rather than yielding null.
      ImageView iv_get = ViewBindings.findChildViewById(rootView, id);
      if (iv_get == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_column;
      RelativeLayout rl_column = ViewBindings.findChildViewById(rootView, id);
      if (rl_column == null) {
        break missingId;
      }

      id = R.id.rl_date_select;
      RelativeLayout rl_date_select = ViewBindings.findChildViewById(rootView, id);
      if (rl_date_select == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search covers only views below
      // rootView; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout rl_root = (RelativeLayout) rootView;

      id = R.id.title_bar;
      CustomTitleBar title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      FontTextView tv_end_date = ViewBindings.findChildViewById(rootView, id);
      if (tv_end_date == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      FontTextView tv_start_date = ViewBindings.findChildViewById(rootView, id);
      if (tv_start_date == null) {
        break missingId;
      }

      id = R.id.v_center_line;
      View v_center_line = ViewBindings.findChildViewById(rootView, id);
      if (v_center_line == null) {
        break missingId;
      }

      id = R.id.viewpager_top;
      ViewPager2 viewpager_top = ViewBindings.findChildViewById(rootView, id);
      if (viewpager_top == null) {
        break missingId;
      }

      return new FragmentInvestCalendarBinding((RelativeLayout) rootView, iv_get, magicIndicator,
          rl_column, rl_date_select, rl_root, title_bar, tv_end_date, tv_start_date,
          v_center_line, viewpager_top);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, non-null references to every required view of the flash-list layout, so callers
 * never look them up again. Both inflate methods end in bind, and bind can also be called on a
 * view that already holds this layout. bind looks up each child by id in a fixed order and stops
 * at the first one absent, throwing an exception that names that id. The section under
 * layout_flash is wrapped in its own nested binding object rather than kept as a plain view.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;
import com.secc.library.android.view.ErrorLayout;
import com.secc.library.android.view.RefreshLayout;

public final class FragmentFlashListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  /**
   * Nested binding for the section found under layout_flash, giving typed access to the views
   * inside that section.
   */
  @NonNull
  public final ViewShareDynamicImageBinding layoutFlash;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final LinearLayout llQuickHead;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FontTextView tvQuickHeadDay;

  @NonNull
  public final FontTextView tvQuickHeadMonth;

  @NonNull
  public final View vLine;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentFlashListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull ViewShareDynamicImageBinding layoutFlash,
      @NonNull NoAnimRecyclerView listView, @NonNull LinearLayout llQuickHead,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rootLayout,
      @NonNull FontTextView tvQuickHeadDay, @NonNull FontTextView tvQuickHeadMonth,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.layoutFlash = layoutFlash;
    this.listView = listView;
    this.llQuickHead = llQuickHead;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tvQuickHeadDay = tvQuickHeadDay;
    this.tvQuickHeadMonth = tvQuickHeadMonth;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params; the root is then added by hand when asked. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentFlashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // missing view; if list_view is absent, for example, id still holds R.id.list_view when the
    // exception is built below.
    missingId: {
      id = R.id.error_layout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layout_flash;
      View layoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own lookups and can throw for a view
      // missing inside that section.
      ViewShareDynamicImageBinding binding_layoutFlash = ViewShareDynamicImageBinding.bind(layoutFlash);

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_quick_head;
      LinearLayout llQuickHead = ViewBindings.findChildViewById(rootView, id);
      if (llQuickHead == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself fills the rootLayout role and is cast rather than looked up, because
      // findChildViewById searches only the descendants of rootView. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_quick_head_day;
      FontTextView tvQuickHeadDay = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickHeadDay == null) {
        break missingId;
      }

      id = R.id.tv_quick_head_month;
      FontTextView tvQuickHeadMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickHeadMonth == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new FragmentFlashListBinding((RelativeLayout) rootView, errorLayout,
          binding_layoutFlash, listView, llQuickHead, refreshLayout, rootLayout, tvQuickHeadDay,
          tvQuickHeadMonth, vLine);
    }
    // Reached only through a break; the last stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

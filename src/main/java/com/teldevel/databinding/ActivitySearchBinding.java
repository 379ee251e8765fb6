/*
 * Binds the activity_search layout: the search input and clear controls, hot-word and history
 * areas, the result list inside a refresh layout, and two included sub-layouts. inflate produces
 * the root view and bind fills every field. bind finds each required child by id and, for the two
 * included layouts, wraps the found view in that layout's own binding class. The first id that
 * yields no view stops construction with a NullPointerException naming it. The root must be a
 * RelativeLayout, and it is stored again as layoutContent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontEditText;
import com.teldevel.view.FontTextView;
import com.teldevel.view.NoAnimRecyclerView;
import com.teldevel.view.ScrollViewWithGridView;
import com.teldevel.view.VerticalScrollView;
import com.donkingliang.labels.LabelsView;
import com.secc.library.android.view.RefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView finish;

  /**
   * This field holds the binding of the included layout found under fl_voice, not the raw view, so
   * callers reach that layout's children through it.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoice;

  @NonNull
  public final LabelsView flowlayout;

  @NonNull
  public final ScrollViewWithGridView gvHotWord;

  @NonNull
  public final HorizontalScrollView hsvHot;

  @NonNull
  public final ImageView ivHis;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final NoAnimRecyclerView listView;

  @NonNull
  public final LinearLayout llHistoryWord;

  @NonNull
  public final LinearLayout llHorizontalHot;

  @NonNull
  public final LinearLayout llHotWord;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Like flVoice, this holds a binding for the included layout found under load_err, not the view
   * itself.
   */
  @NonNull
  public final LodingFailureLayoutBinding loadErr;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final FontEditText searchEdittext;

  @NonNull
  public final VerticalScrollView svHistory;

  @NonNull
  public final ImageView tvClear;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is set from a lookup
   * that returned a view.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView finish,
      @NonNull LayoutVoiceFrameBinding flVoice, @NonNull LabelsView flowlayout,
      @NonNull ScrollViewWithGridView gvHotWord, @NonNull HorizontalScrollView hsvHot,
      @NonNull ImageView ivHis, @NonNull ImageView ivHot, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout layoutContent, @NonNull NoAnimRecyclerView listView,
      @NonNull LinearLayout llHistoryWord, @NonNull LinearLayout llHorizontalHot,
      @NonNull LinearLayout llHotWord, @NonNull LinearLayout llSearch,
      @NonNull LodingFailureLayoutBinding loadErr, @NonNull RefreshLayout refreshLayout,
      @NonNull ImageView searchClear, @NonNull FontEditText searchEdittext,
      @NonNull VerticalScrollView svHistory, @NonNull ImageView tvClear) {
    this.rootView = rootView;
    this.finish = finish;
    this.flVoice = flVoice;
    this.flowlayout = flowlayout;
    this.gvHotWord = gvHotWord;
    this.hsvHot = hsvHot;
    this.ivHis = ivHis;
    this.ivHot = ivHot;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutContent = layoutContent;
    this.listView = listView;
    this.llHistoryWord = llHistoryWord;
    this.llHorizontalHot = llHorizontalHot;
    this.llHotWord = llHotWord;
    this.llSearch = llSearch;
    this.loadErr = loadErr;
    this.refreshLayout = refreshLayout;
    this.searchClear = searchClear;
    this.searchEdittext = searchEdittext;
    this.svHistory = svHistory;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the call returns the layout root itself; if it
    // returned the parent instead, bind would search the wrong view. Attaching happens on the next
    // lines through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, control breaks out of this block past the return; id still holds the
    // failing value for the error message.
    missingId: {
      id = R.id.finish;
      FontTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      // This lookup is typed as a plain View because only its presence is checked here; the view's
      // contents are resolved by the binding created on the next lines.
      View flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }
      // The included layout's own bind resolves its children from this view. Whatever it returns
      // is stored in flVoice in place of the view.
      LayoutVoiceFrameBinding binding_flVoice = LayoutVoiceFrameBinding.bind(flVoice);

      id = R.id.flowlayout;
      LabelsView flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.gv_hot_word;
      ScrollViewWithGridView gvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (gvHotWord == null) {
        break missingId;
      }

      id = R.id.hsv_hot;
      HorizontalScrollView hsvHot = ViewBindings.findChildViewById(rootView, id);
      if (hsvHot == null) {
        break missingId;
      }

      id = R.id.iv_his;
      ImageView ivHis = ViewBindings.findChildViewById(rootView, id);
      if (ivHis == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root is never searched for, since findChildViewById looks only at descendants. The
      // cast fails when the root is not a RelativeLayout, and it runs before any later lookup.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.list_view;
      NoAnimRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_history_word;
      LinearLayout llHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryWord == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_hot;
      LinearLayout llHorizontalHot = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalHot == null) {
        break missingId;
      }

      id = R.id.ll_hot_word;
      LinearLayout llHotWord = ViewBindings.findChildViewById(rootView, id);
      if (llHotWord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.load_err;
      View loadErr = ViewBindings.findChildViewById(rootView, id);
      if (loadErr == null) {
        break missingId;
      }
      // Built only after load_err was found, so a missing include is reported under its own id
      // before its bind is reached.
      LodingFailureLayoutBinding binding_loadErr = LodingFailureLayoutBinding.bind(loadErr);

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      FontEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.sv_history;
      VerticalScrollView svHistory = ViewBindings.findChildViewById(rootView, id);
      if (svHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root appears twice in this call, as the root and as layoutContent. The two included
      // layouts are passed as their binding objects rather than as views.
      return new ActivitySearchBinding((RelativeLayout) rootView, finish, binding_flVoice,
          flowlayout, gvHotWord, hsvHot, ivHis, ivHot, ivSearchIcon, layoutContent, listView,
          llHistoryWord, llHorizontalHot, llHotWord, llSearch, binding_loadErr, refreshLayout,
          searchClear, searchEdittext, svHistory, tvClear);
    }
    // Lookups follow the order of the fields. For example, if both hsv_hot and tv_clear are
    // absent, hsv_hot is the name reported, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

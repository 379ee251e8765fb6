/*
 * Gathers typed references to the views of a course detail layout with a ConstraintLayout root, a
 * refresh layout, a recycler list, a loading view, a spinner and a pay button. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves each required id in
 * field order and either returns a complete binding or throws, naming the first absent id. The
 * root is exposed both by getRoot and as the content field, and the voice frame is held as a
 * nested binding.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.CustomTitleBar;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.LoadingLayout;
import com.teldevel.view.VRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import library.widget.RadiusImageView;

/**
 * Fields are final and filled only through the private constructor, so the references reflect the
 * tree as it was when bind ran.
 */
public final class ActivityCourseDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnPay;

  /**
   * The same object as rootView; bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested binding built over the view with id fl_voice_id, not that view itself.
   */
  @NonNull
  public final LayoutVoiceFrameBinding flVoiceId;

  @NonNull
  public final RadiusImageView ivCourseImg;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final VRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FontTextView tvCourseDesc;

  @NonNull
  public final FontTextView tvCourseName;

  @NonNull
  public final FontTextView tvCoursePrice;

  @NonNull
  public final FontTextView tvCoursenum;

  @NonNull
  public final FontTextView tvPlayAll;

  @NonNull
  public final Spinner tvSpinner;

  private ActivityCourseDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnPay, @NonNull ConstraintLayout content,
      @NonNull LayoutVoiceFrameBinding flVoiceId, @NonNull RadiusImageView ivCourseImg,
      @NonNull LinearLayout llSpinner, @NonNull LoadingLayout loading,
      @NonNull VRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCourse, @NonNull CustomTitleBar titleBar,
      @NonNull FontTextView tvCourseDesc, @NonNull FontTextView tvCourseName,
      @NonNull FontTextView tvCoursePrice, @NonNull FontTextView tvCoursenum,
      @NonNull FontTextView tvPlayAll, @NonNull Spinner tvSpinner) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.content = content;
    this.flVoiceId = flVoiceId;
    this.ivCourseImg = ivCourseImg;
    this.llSpinner = llSpinner;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCourse = rlCourse;
    this.titleBar = titleBar;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursenum = tvCoursenum;
    this.tvPlayAll = tvPlayAll;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment happens below so that bind always
    // receives the layout's root, not the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_course_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. It is cast right after the btn_pay lookup, so a wrong
   * root type causes ClassCastException unless btn_pay is already missing.
   */
  @NonNull
  public static ActivityCourseDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_pay;
      FontButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // No search is needed here: the root itself serves as content, and id is not updated for it.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fl_voice_id;
      // Retrieved as a plain View and handed to LayoutVoiceFrameBinding.bind, which runs before
      // the later lookups.
      View flVoiceId = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceId == null) {
        break missingId;
      }
      LayoutVoiceFrameBinding binding_flVoiceId = LayoutVoiceFrameBinding.bind(flVoiceId);

      id = R.id.iv_course_img;
      RadiusImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.ll_spinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      VRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      FontTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      FontTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      FontTextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_coursenum;
      FontTextView tvCoursenum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursenum == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      FontTextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      // The generic lookup result is cast to Spinner, so a view with this id of another class
      // raises ClassCastException instead of breaking out.
      Spinner tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and content receive the same object.
      return new ActivityCourseDetailNewBinding((ConstraintLayout) rootView, btnPay, content,
          binding_flVoiceId, ivCourseImg, llSpinner, loading, recyclerView, refreshLayout, rlCourse,
          titleBar, tvCourseDesc, tvCourseName, tvCoursePrice, tvCoursenum, tvPlayAll, tvSpinner);
    }
    // Resolves the recorded id to its full resource name. For example, a layout without loading
    // yields a message ending in id/loading. Ids after the first missing one are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

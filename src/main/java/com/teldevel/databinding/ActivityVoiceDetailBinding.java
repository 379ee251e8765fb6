/*
 * Binds the views of the activity_voice_detail layout to typed, final fields, so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required id under the root in a fixed order, stops at the
 * first one it cannot find and throws, and otherwise hands every view to the private constructor.
 * The instance then only holds references and does no further work after construction.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.BlurView;
import com.teldevel.view.FontButton;
import com.teldevel.view.FontTextView;
import com.teldevel.view.ScrollViewWithListView;
import com.teldevel.view.TextThumbSeekBar;

import library.widget.RadiusImageView;

public final class ActivityVoiceDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with, cast to RelativeLayout. getRoot returns it, and
   * layoutContent holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view with id bcv, not that view itself.
   */
  @NonNull
  public final BottomCommentViewBinding bcv;

  @NonNull
  public final LinearLayout bottowViewLayout;

  @NonNull
  public final FontButton btnPay;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final BlurView imgBlurView;

  @NonNull
  public final ImageView ivBkg;

  @NonNull
  public final RadiusImageView ivCourseImg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLast15;

  @NonNull
  public final ImageView ivLastone;

  @NonNull
  public final ImageView ivNext15;

  @NonNull
  public final ImageView ivNextone;

  @NonNull
  public final RadiusImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivRightFont;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTime;

  /**
   * Refers to the same object as rootView, so any change made through either field affects the
   * other.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollViewWithListView lvCommentList;

  @NonNull
  public final RelativeLayout rlBarRightfont;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlLastone;

  @NonNull
  public final LinearLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayMode;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlVoiceNextone;

  @NonNull
  public final RelativeLayout rlVoiceStop;

  @NonNull
  public final TextThumbSeekBar sbDuration;

  @NonNull
  public final ScrollView svVoiceDetail;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FontTextView tvCommentPre;

  @NonNull
  public final FontTextView tvCourseLearn;

  @NonNull
  public final FontTextView tvCourseName;

  @NonNull
  public final FontTextView tvPlayMode;

  @NonNull
  public final FontTextView tvPosition;

  @NonNull
  public final FontTextView tvSpeed;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTryLesson;

  /**
   * Only stores references and does no checks, so every argument must already be non-null, which
   * bind ensures. The arguments must stay in the same order as in the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityVoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomCommentViewBinding bcv, @NonNull LinearLayout bottowViewLayout,
      @NonNull FontButton btnPay, @NonNull FrameLayout flTop, @NonNull BlurView imgBlurView,
      @NonNull ImageView ivBkg, @NonNull RadiusImageView ivCourseImg, @NonNull ImageView ivDown,
      @NonNull ImageView ivLast15, @NonNull ImageView ivLastone, @NonNull ImageView ivNext15,
      @NonNull ImageView ivNextone, @NonNull RadiusImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayMode, @NonNull ImageView ivPosition, @NonNull ImageView ivRightFont,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivText, @NonNull ImageView ivTime,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llTop,
      @NonNull ScrollViewWithListView lvCommentList, @NonNull RelativeLayout rlBarRightfont,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rlLastone, @NonNull LinearLayout rlPlay,
      @NonNull RelativeLayout rlPlayMode, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlSpeed, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlVoiceNextone,
      @NonNull RelativeLayout rlVoiceStop, @NonNull TextThumbSeekBar sbDuration,
      @NonNull ScrollView svVoiceDetail, @NonNull RelativeLayout toolBar,
      @NonNull FontTextView tvCommentPre, @NonNull FontTextView tvCourseLearn,
      @NonNull FontTextView tvCourseName, @NonNull FontTextView tvPlayMode,
      @NonNull FontTextView tvPosition, @NonNull FontTextView tvSpeed, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTryLesson) {
    this.rootView = rootView;
    this.bcv = bcv;
    this.bottowViewLayout = bottowViewLayout;
    this.btnPay = btnPay;
    this.flTop = flTop;
    this.imgBlurView = imgBlurView;
    this.ivBkg = ivBkg;
    this.ivCourseImg = ivCourseImg;
    this.ivDown = ivDown;
    this.ivLast15 = ivLast15;
    this.ivLastone = ivLastone;
    this.ivNext15 = ivNext15;
    this.ivNextone = ivNextone;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivPlayMode = ivPlayMode;
    this.ivPosition = ivPosition;
    this.ivRightFont = ivRightFont;
    this.ivSpeed = ivSpeed;
    this.ivText = ivText;
    this.ivTime = ivTime;
    this.layoutContent = layoutContent;
    this.llTop = llTop;
    this.lvCommentList = lvCommentList;
    this.rlBarRightfont = rlBarRightfont;
    this.rlCourse = rlCourse;
    this.rlDown = rlDown;
    this.rlLastone = rlLastone;
    this.rlPlay = rlPlay;
    this.rlPlayMode = rlPlayMode;
    this.rlPosition = rlPosition;
    this.rlSpeed = rlSpeed;
    this.rlText = rlText;
    this.rlTime = rlTime;
    this.rlVoiceNextone = rlVoiceNextone;
    this.rlVoiceStop = rlVoiceStop;
    this.sbDuration = sbDuration;
    this.svVoiceDetail = svVoiceDetail;
    this.toolBar = toolBar;
    this.tvCommentPre = tvCommentPre;
    this.tvCourseLearn = tvCourseLearn;
    this.tvCourseName = tvCourseName;
    this.tvPlayMode = tvPlayMode;
    this.tvPosition = tvPosition;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTryLesson = tvTryLesson;
  }

  /**
   * Returns the outermost view of the layout, the one to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied during
   * inflation, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately below keeps the inflated root as the returned
    // view. With a non-null parent, the inflater still builds layout parameters from that parent,
    // so the root keeps its declared sizing when it is added.
    View root = inflater.inflate(R.layout.activity_voice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException if the inflated layout lacks a required id. When
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast for layoutContent happens only after the lookups
   * up to iv_time, so a root of another type fails with ClassCastException at that point, unless
   * an earlier id is missing and NullPointerException comes first.
   */
  @NonNull
  public static ActivityVoiceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing. That is why it is assigned before each lookup.
    int id;
    // A labeled block replaces a throw after every lookup: each failed lookup breaks out to the
    // single throw after the block, while the success path returns from inside the block and never
    // reaches that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one in this order is reported. For example, with both btn_pay and
      // tv_title absent, the message names btn_pay.
      id = R.id.bcv;
      View bcv = ViewBindings.findChildViewById(rootView, id);
      if (bcv == null) {
        break missingId;
      }
      // The nested layout is bound right away, before the remaining ids are checked, so any
      // exception from BottomCommentViewBinding.bind is thrown ahead of a missing-id error for a
      // later view.
      BottomCommentViewBinding bindingBcv = BottomCommentViewBinding.bind(bcv);

      id = R.id.bottow_view_layout;
      // findChildViewById returns a generic type that is cast at assignment, so an element at this
      // id with an unrelated class fails here with ClassCastException rather than with the
      // missing-view message.
      LinearLayout bottowViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottowViewLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      FontButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img_blur_view;
      BlurView imgBlurView = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurView == null) {
        break missingId;
      }

      id = R.id.iv_bkg;
      ImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivBkg == null) {
        break missingId;
      }

      id = R.id.iv_course_img;
      RadiusImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_last15;
      ImageView ivLast15 = ViewBindings.findChildViewById(rootView, id);
      if (ivLast15 == null) {
        break missingId;
      }

      id = R.id.iv_lastone;
      ImageView ivLastone = ViewBindings.findChildViewById(rootView, id);
      if (ivLastone == null) {
        break missingId;
      }

      id = R.id.iv_next15;
      ImageView ivNext15 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.iv_nextone;
      ImageView ivNextone = ViewBindings.findChildViewById(rootView, id);
      if (ivNextone == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_right_font;
      ImageView ivRightFont = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFont == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      // Lookups resume here after layoutContent, which needs no lookup because it is the root
      // itself.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv_comment_list;
      ScrollViewWithListView lvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (lvCommentList == null) {
        break missingId;
      }

      id = R.id.rl_bar_rightfont;
      RelativeLayout rlBarRightfont = ViewBindings.findChildViewById(rootView, id);
      if (rlBarRightfont == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_lastone;
      RelativeLayout rlLastone = ViewBindings.findChildViewById(rootView, id);
      if (rlLastone == null) {
        break missingId;
      }

      id = R.id.rl_play;
      LinearLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_play_mode;
      RelativeLayout rlPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayMode == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_voice_nextone;
      RelativeLayout rlVoiceNextone = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceNextone == null) {
        break missingId;
      }

      id = R.id.rl_voice_stop;
      RelativeLayout rlVoiceStop = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceStop == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      TextThumbSeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.sv_voice_detail;
      ScrollView svVoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (svVoiceDetail == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_pre;
      FontTextView tvCommentPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPre == null) {
        break missingId;
      }

      id = R.id.tv_course_learn;
      FontTextView tvCourseLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLearn == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      FontTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_play_mode;
      FontTextView tvPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMode == null) {
        break missingId;
      }

      id = R.id.tv_position;
      FontTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      FontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_lesson;
      FontTextView tvTryLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvTryLesson == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The constructor receives the nested binding
      // bindingBcv in bcv's slot, and the cast root as both rootView and layoutContent.
      return new ActivityVoiceDetailBinding((RelativeLayout) rootView, bindingBcv, bottowViewLayout,
          btnPay, flTop, imgBlurView, ivBkg, ivCourseImg, ivDown, ivLast15, ivLastone, ivNext15,
          ivNextone, ivPic, ivPlay, ivPlayMode, ivPosition, ivRightFont, ivSpeed, ivText, ivTime,
          layoutContent, llTop, lvCommentList, rlBarRightfont, rlCourse, rlDown, rlLastone, rlPlay,
          rlPlayMode, rlPosition, rlSpeed, rlText, rlTime, rlVoiceNextone, rlVoiceStop, sbDuration,
          svVoiceDetail, toolBar, tvCommentPre, tvCourseLearn, tvCourseName, tvPlayMode,
          tvPosition, tvSpeed, tvTime, tvTitle, tvTryLesson);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id, such as one ending in id/btn_pay. It throws Resources.NotFoundException if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown to signal that a required view resolved to null. Callers of
    // inflate or bind receive it unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

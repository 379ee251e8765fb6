/*
 * Collects the views of the quick-detail screen: a toolbar with back and font controls, a
 * scrolling content area, content, time and URL texts, a divider line and four included
 * sub-layouts. The sub-layouts are exposed as their own binding objects rather than raw views.
 * bind resolves each child by id in a fixed order. For an included layout it finds the
 * sub-layout's root view and hands it to that layout's binding class, keeping the result. The
 * first lookup that returns null ends the search and raises an exception naming that id, so a
 * returned binding has every field non-null. The RelativeLayout root doubles as layoutContent.
 */
package com.teldevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevel.R;
import com.teldevel.view.FontTextView;
import com.teldevel.view.RoundShadowLayout;
import com.teldevel.view.ScrollChangeView;

public final class ActivityQuickDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottowViewLayout;

  /**
   * A nested binding, not a view, like dyView, fail and txt. The included layout's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final BottomCommentViewBinding btm;

  @NonNull
  public final ViewShareDynamicImageBinding dyView;

  @NonNull
  public final LodingFailureLayoutBinding fail;

  @NonNull
  public final ImageView iconQuick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageshareTop2;

  @NonNull
  public final ImageView ivRightFont;

  /**
   * Same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RoundShadowLayout llContent;

  @NonNull
  public final LinearLayout llContentWrap;

  @NonNull
  public final LinearLayout mengceng;

  @NonNull
  public final FontTextView quickUrl;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rlBarRightfont;

  @NonNull
  public final RelativeLayout rlQuickUrl;

  @NonNull
  public final ScrollChangeView svDetail;

  @NonNull
  public final LinearLayout textSizeLl;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FontTextView tvDetailTime;

  @NonNull
  public final FontTextView tvQuickContent;

  /**
   * Kept as a plain View, so only base View methods are available on it through this binding.
   */
  @NonNull
  public final View tvQuickLine;

  @NonNull
  public final TextSizeLlBinding txt;

  /**
   * Private; bind is its only caller, and it passes nested bindings rather than raw views for btm,
   * dyView, fail and txt.
   */
  private ActivityQuickDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottowViewLayout, @NonNull BottomCommentViewBinding btm,
      @NonNull ViewShareDynamicImageBinding dyView, @NonNull LodingFailureLayoutBinding fail,
      @NonNull ImageView iconQuick, @NonNull ImageView ivBack, @NonNull ImageView ivImageshareTop2,
      @NonNull ImageView ivRightFont, @NonNull RelativeLayout layoutContent,
      @NonNull RoundShadowLayout llContent, @NonNull LinearLayout llContentWrap,
      @NonNull LinearLayout mengceng, @NonNull FontTextView quickUrl,
      @NonNull RelativeLayout rlBarBack, @NonNull RelativeLayout rlBarRightfont,
      @NonNull RelativeLayout rlQuickUrl, @NonNull ScrollChangeView svDetail,
      @NonNull LinearLayout textSizeLl, @NonNull RelativeLayout toolBar,
      @NonNull FontTextView tvDetailTime, @NonNull FontTextView tvQuickContent,
      @NonNull View tvQuickLine, @NonNull TextSizeLlBinding txt) {
    this.rootView = rootView;
    this.bottowViewLayout = bottowViewLayout;
    this.btm = btm;
    this.dyView = dyView;
    this.fail = fail;
    this.iconQuick = iconQuick;
    this.ivBack = ivBack;
    this.ivImageshareTop2 = ivImageshareTop2;
    this.ivRightFont = ivRightFont;
    this.layoutContent = layoutContent;
    this.llContent = llContent;
    this.llContentWrap = llContentWrap;
    this.mengceng = mengceng;
    this.quickUrl = quickUrl;
    this.rlBarBack = rlBarBack;
    this.rlBarRightfont = rlBarRightfont;
    this.rlQuickUrl = rlQuickUrl;
    this.svDetail = svDetail;
    this.textSizeLl = textSizeLl;
    this.toolBar = toolBar;
    this.tvDetailTime = tvDetailTime;
    this.tvQuickContent = tvQuickContent;
    this.tvQuickLine = tvQuickLine;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching is left to the addView step.
    // That step runs only when attachToParent is true, so a null parent is allowed only with
    // false.
    View root = inflater.inflate(R.layout.activity_quick_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the exact view missing.
    // If bottow_view_layout and btm are found but dy_view is not, the message names dy_view and
    // nothing after it is looked up.
    missingId: {
      id = R.id.bottow_view_layout;
      LinearLayout bottowViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottowViewLayout == null) {
        break missingId;
      }

      id = R.id.btm;
      // Found as a plain View because it is the root of an included layout; the next step gives it
      // a typed wrapper.
      View btm = ViewBindings.findChildViewById(rootView, id);
      if (btm == null) {
        break missingId;
      }
      // The wrapper is built as soon as the view is found, before the remaining lookups. If a
      // later id is missing, this wrapper is dropped along with the throw.
      BottomCommentViewBinding btmBinding = BottomCommentViewBinding.bind(btm);

      id = R.id.dy_view;
      View dyView = ViewBindings.findChildViewById(rootView, id);
      if (dyView == null) {
        break missingId;
      }
      ViewShareDynamicImageBinding dyViewBinding = ViewShareDynamicImageBinding.bind(dyView);

      id = R.id.fail;
      View fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }
      // Same pattern as btm: the raw view is only a stepping stone and is not kept as a field.
      LodingFailureLayoutBinding failBinding = LodingFailureLayoutBinding.bind(fail);

      id = R.id.icon_quick;
      ImageView iconQuick = ViewBindings.findChildViewById(rootView, id);
      if (iconQuick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_imageshare_top2;
      ImageView ivImageshareTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageshareTop2 == null) {
        break missingId;
      }

      id = R.id.iv_right_font;
      ImageView ivRightFont = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFont == null) {
        break missingId;
      }

      // The root is the content layout, so it is cast instead of looked up. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.ll_content;
      RoundShadowLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_wrap;
      LinearLayout llContentWrap = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrap == null) {
        break missingId;
      }

      id = R.id.mengceng;
      LinearLayout mengceng = ViewBindings.findChildViewById(rootView, id);
      if (mengceng == null) {
        break missingId;
      }

      id = R.id.quick_url;
      FontTextView quickUrl = ViewBindings.findChildViewById(rootView, id);
      if (quickUrl == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.rl_bar_rightfont;
      RelativeLayout rlBarRightfont = ViewBindings.findChildViewById(rootView, id);
      if (rlBarRightfont == null) {
        break missingId;
      }

      id = R.id.rl_quick_url;
      RelativeLayout rlQuickUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickUrl == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      ScrollChangeView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.text_size_ll;
      LinearLayout textSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      FontTextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_quick_content;
      FontTextView tvQuickContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickContent == null) {
        break missingId;
      }

      id = R.id.tv_quick_line;
      // Fetched as a plain View, matching the field's type.
      View tvQuickLine = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLine == null) {
        break missingId;
      }

      id = R.id.txt;
      View txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }
      // Last included layout; after this every lookup has passed and none can break out.
      TextSizeLlBinding txtBinding = TextSizeLlBinding.bind(txt);

      // Reached only when all twenty-two lookups succeeded. The root is passed twice, as rootView
      // and as layoutContent.
      return new ActivityQuickDetailBinding((RelativeLayout) rootView, bottowViewLayout, btmBinding,
          dyViewBinding, failBinding, iconQuick, ivBack, ivImageshareTop2, ivRightFont,
          layoutContent, llContent, llContentWrap, mengceng, quickUrl, rlBarBack, rlBarRightfont,
          rlQuickUrl, svDetail, textSizeLl, toolBar, tvDetailTime, tvQuickContent, tvQuickLine,
          txtBinding);
    }
    // Turns the id stored at the failed lookup into its resource name, so the NullPointerException
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

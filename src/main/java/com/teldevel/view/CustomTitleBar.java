/*
 * Custom toolbar that inflates layout_title_bar into itself and sets up a back icon, a title, a
 * right-hand icon, right-hand text, a bottom line and a status bar strip. The three-argument
 * constructor copies the styled attributes into fields, then setView finds the child views and
 * applies those fields once. Later calls change only the views, except setRightShare and
 * setRightDot, which change the stored icon style that refreshDark reads. The back icon finishes
 * whatever activity bindBack stored, unless setOnBackClickListener replaces that listener.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.utils.StatusBarUtil;
import com.secc.library.android.utils.CjUtils;

/**
 * 自定义标题栏
 */
public class CustomTitleBar extends Toolbar {
    /**
     * Values of the right icon style. setView and refreshDark pick the share or dot drawable from
     * them; any other value leaves the layout's own image.
     */
    public static final int RIGHT_ICON_SHARE = 0;   //右侧icon-分享样式
    public static final int RIGHT_ICON_DOT = 1;   //右侧icon-dot样式
    /**
     * The default back listener reads this when the icon is tapped, so bindBack may be called any
     * time after construction; while it is null, a back tap does nothing.
     */
    private AppCompatActivity activity;

    private FrameLayout flStatusBar;
    private View barBkg, btmLine;
    private ImageView ivBack, ivRight;
    private FontTextView tvTitle, tvRight;

    private int backResId, rightIconStyle, titleColor, rightStrColor;
    private boolean showBack = true, showRight, showAvatar, showBtmLine, showStatus;
    private String title, rightStr;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numbers below are positions in the R.styleable.CustomTitleBar array, so they follow
        // that array's order. Defaults apply when an attribute is absent: the back icon falls back
        // to icon_navbar_back and both text colors to color_252525.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar, defStyleAttr, 0);
        backResId = array.getResourceId(0, R.mipmap.icon_navbar_back);
        rightIconStyle = array.getInteger(2, 0);
        showBack = array.getBoolean(5, true);
        showRight = array.getBoolean(6, false);
        showAvatar = array.getBoolean(9, false);
        showBtmLine = array.getBoolean(1, false);
        showStatus = array.getBoolean(7, false);
        title = array.getString(8);
        titleColor = array.getColor(10, ContextCompat.getColor(context, R.color.color_252525));
        rightStr = array.getString(3);
        rightStrColor = array.getColor(4, ContextCompat.getColor(context, R.color.color_252525));
        array.recycle();
        // The child views exist only after this call, so every public method that touches them
        // relies on the constructor having finished.
        setView(context);
    }

    public void bindBack(AppCompatActivity activity) {
        this.activity = activity;
    }

    private void setView(Context context) {
        inflate(context, R.layout.layout_title_bar, this);
        flStatusBar = findViewById(R.id.fl_status);
        barBkg = findViewById(R.id.v_bkg);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_share);
        tvRight = findViewById(R.id.tv_right_txt);
        btmLine = findViewById(R.id.bottom_line);

        if (showBack) {
            ivBack.setVisibility(VISIBLE);
            ivBack.setImageResource(backResId);
        } else {
            ivBack.setVisibility(GONE);
        }
        if (showRight) {
            ivRight.setVisibility(VISIBLE);
        } else
            ivRight.setVisibility(GONE);
        // The style is applied even when showRight is false, so a later showRight call displays
        // the chosen icon.
        if (rightIconStyle == RIGHT_ICON_SHARE)
            ivRight.setImageResource(R.drawable.icon_share_black);
        else if (rightIconStyle == RIGHT_ICON_DOT)
            ivRight.setImageResource(R.mipmap.icon_navbar_dot_black);
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        // An empty or missing right string hides the text view entirely instead of showing blank
        // text.
        if (!TextUtils.isEmpty(rightStr)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightStr);
            tvRight.setTextColor(rightStrColor);
        } else
            tvRight.setVisibility(GONE);
        if (showBtmLine)
            btmLine.setVisibility(VISIBLE);
        else
            btmLine.setVisibility(GONE);
        tvTitle.setTextColor(titleColor);
        // A view holds one click listener, so setOnBackClickListener replaces this whole
        // behaviour.
        ivBack.setOnClickListener(view -> {
            if (activity != null)
                activity.finish();
        });
    }

    public void hideRight() {
        ivRight.setVisibility(GONE);
        tvRight.setVisibility(GONE);
    }
    /**
     * Text visibility depends only on the attribute string, so text set later through setRightText
     * or setRightImageAndText is hidden here if that string was empty.
     */
    public void showRight() {
        ivRight.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(rightStr))
            tvRight.setVisibility(GONE);
        else
            tvRight.setVisibility(VISIBLE);
    }
    public void resetTitle(CharSequence newTitle) {
        tvTitle.setText(newTitle);
    }

    /**
     * Dark mode sets the backgrounds to color_252525 and the text to color_96969E; light mode
     * restores white backgrounds and color_252525 text. The back icon becomes icon_navbar_grey or
     * icon_navbar_back whatever backResId was. For the share and dot styles, the right icon
     * follows rightIconStyle, so it replaces an image set by setRightImage.
     */
    public void refreshDark(boolean dark) {
        if (dark) {
            barBkg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_252525));
            flStatusBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_252525));
            ivBack.setImageResource(R.mipmap.icon_navbar_grey);
            if (rightIconStyle == RIGHT_ICON_SHARE)
                ivRight.setImageResource(R.drawable.icon_share_grey);
            else if (rightIconStyle == RIGHT_ICON_DOT)
                ivRight.setImageResource(R.mipmap.icon_navbar_dot_grey);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96969E));
            btmLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_3C3C3C));
        } else {
            barBkg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            flStatusBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            ivBack.setImageResource(R.mipmap.icon_navbar_back);
            if (rightIconStyle == RIGHT_ICON_SHARE)
                ivRight.setImageResource(R.drawable.icon_share_black);
            else if (rightIconStyle == RIGHT_ICON_DOT)
                ivRight.setImageResource(R.mipmap.icon_navbar_dot_black);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_252525));
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_252525));
            btmLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8F8));
        }
    }

    public FrameLayout getStatusBar() {
        return flStatusBar;
    }
    /**
     * Casts the status strip's layout params to ConstraintLayout.LayoutParams, so the strip must
     * sit directly in a ConstraintLayout or a ClassCastException is thrown. Only the height field
     * is assigned.
     */
    public void setStatusBarHeight() {
        ((ConstraintLayout.LayoutParams) flStatusBar.getLayoutParams()).height = StatusBarUtil.getStatusBarHeight(getContext());
    }
    public FontTextView getTitleView() {
        return tvTitle;
    }

    /**
     * description 设置右侧图标
     */
    public void setRightImage(int resid) {
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resid);
    }

    /**
     * description 设置右侧图标和文字
     */
    public void setRightImageAndText(int resid, String text) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(resid);
    }

    /**
     * Only stores the style; the icon changes at the next refreshDark call, not now.
     */
    public void setRightShare() {
        rightIconStyle = RIGHT_ICON_SHARE;
    }

    public void setRightDot() {
        rightIconStyle = RIGHT_ICON_DOT;
    }

    /**
     * description 设置右侧文字
     */
    public void setRightText(String text) {
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setText(text);
    }

    /**
     * Replaces the default listener that finishes the bound activity.
     */
    public void setOnBackClickListener(OnClickListener click) {
        ivBack.setOnClickListener(click);
    }

    /**
     * One listener serves both the icon and the text; the View argument tells which was tapped.
     */
    public void setOnRightBtnClickListener(OnClickListener click) {
        ivRight.setOnClickListener(click);
        tvRight.setOnClickListener(click);
    }

    /**
     * Fades the status strip, background and title but leaves the back and right views opaque. For
     * example, 0 makes the background fully transparent while the icons stay visible, and 1 shows
     * it fully.
     */
    public void refreshBarAlpha(float ratio) {
        flStatusBar.setAlpha(ratio);
        barBkg.setAlpha(ratio);
        tvTitle.setAlpha(ratio);
    }
    /**
     * Returns the converted value of a fixed 50, not the measured height, and does not include the
     * status strip.
     */
    public int getBarHeight() {
        return CjUtils.dip2px(50);
    }
}

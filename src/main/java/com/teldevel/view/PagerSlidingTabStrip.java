/*
 * Tab strip for a ViewPager that scrolls horizontally when the tabs overflow. setViewPager builds
 * one text tab per adapter page and registers the strip as the pager's page listener. Page
 * callbacks then update currentPosition and currentPositionOffset for the indicator and
 * selectedPosition for tab colors, and onDraw paints the indicator, underline and dividers from
 * that state. setShouldExpand only affects tabs built afterwards, so it must be called before
 * setViewPager.
 */
package com.teldevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的标签栏：每页一个标题（取 adapter 的 getPageTitle），点击切页；底部画通栏下划线，
 * 当前页下方画指示条（indicatorinFollower 时随滑动平移），标签之间画分隔线。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    protected final LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Tab the indicator starts from during a swipe; currentPositionOffset, from 0 to 1, is how far
     * it has moved toward the next tab.
     */
    private int currentPosition;
    private float currentPositionOffset;
    protected int selectedPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight, underlineHeight, dividerPadding, tabPadding, textSize;
    protected int textColor = 0xFF666666, selectedTextColor = 0xFF666666;
    private int tabBackgroundResId;
    private boolean shouldExpand;
    private boolean indicatorinFollower = true;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to at least the strip's width, which lets expanded
        // tabs share that width by weight.
        setFillViewport(true);
        // As a ViewGroup, the strip would skip onDraw unless this flag is cleared.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // Defaults are dp converted to pixels; at density 3 the indicator is 9px, the underline
        // 6px, the divider inset 36px and the side padding 60px.
        indicatorHeight = (int) (3 * density);
        underlineHeight = (int) (2 * density);
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (20 * density);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        // The pager must already have an adapter. Page count and titles are read once here, so a
        // change in pages needs another call.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            FontTextView tab = new FontTextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // position is a per-iteration copy, so each tab switches to its own page.
            tab.setOnClickListener(v -> this.pager.setCurrentItem(position));
            // Expanded tabs get width 0 and weight 1 so they split the row equally; otherwise each
            // tab is as wide as its text plus padding.
            tabsContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setBackgroundResource(tabBackgroundResId);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft(), right = current.getRight();
        // Interpolates toward the next tab only while following and not on the last tab; e.g.
        // current 0–100, next 100–250 and offset 0.4 give an indicator from 40 to 160.
        if (indicatorinFollower && currentPositionOffset > 0 && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        paint.setColor(underlineColor);
        // The underline is drawn after the indicator, so where both cover the bottom pixels the
        // underline color lies on top.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // One 1px divider goes at the right edge of every tab but the last, inset by
        // dividerPadding at top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + 1, height - dividerPadding, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab, shifted by the swipe offset, sits centered; a tab at 300 with
            // width 100 in a 400px strip scrolls to 150. HorizontalScrollView clamps this to its
            // scrollable range.
            scrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        // Without following, the indicator jumps to the selected tab with no offset.
        if (!indicatorinFollower) {
            currentPosition = position;
            currentPositionOffset = 0;
        }
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        setIndicatorColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        setUnderlineColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    /**
     * 指示条是否跟随滑动平移；false 时翻页完成后才跳到新标签下。
     */
    public void setIndicatorinFollower(boolean indicatorinFollower) {
        this.indicatorinFollower = indicatorinFollower;
    }

    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        // Restyles the existing tabs. Before setViewPager the value is only kept for the tabs
        // built later.
        updateTabStyles();
    }

    /**
     * @param textSize 像素
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    public void setCheckedTextColorResource(int resId) {
        setSelectedTextColor(ContextCompat.getColor(getContext(), resId));
    }
}

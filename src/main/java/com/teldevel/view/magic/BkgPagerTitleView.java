/*
 * Title view that swaps its background resource on selection changes, after the base class handles
 * the same event.
 */
package com.teldevel.view.magic;

import android.content.Context;

/**
 * 带背景的标题：选中和未选中各用一张背景图（快讯、投资日历的栏目）。
 */
public class BkgPagerTitleView extends SimpleTitleView {
    /**
     * Both ids default to 0, and setBackgroundResource(0) removes the background, so an unset
     * drawable shows none.
     */
    private int mNormalDrawable;
    private int mSelectedDrawable;

    public BkgPagerTitleView(Context context) {
        super(context);
    }

    public void setmNormalDrawable(int mNormalDrawable) {
        this.mNormalDrawable = mNormalDrawable;
    }

    public void setmSelectedDrawable(int mSelectedDrawable) {
        this.mSelectedDrawable = mSelectedDrawable;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackgroundResource(mSelectedDrawable);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackgroundResource(mNormalDrawable);
    }
}

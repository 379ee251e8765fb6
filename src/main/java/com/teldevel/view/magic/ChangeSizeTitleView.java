/*
 * Title view that switches its text size between two stored values on selection changes.
 */
package com.teldevel.view.magic;

import android.content.Context;

/**
 * 选中时字号变大的标题（头条栏目）。
 */
public class ChangeSizeTitleView extends SimpleTitleView {
    private float normalSize;
    /**
     * Stays 0 until setSelectSize is called, and onSelected applies it as it is.
     */
    private float selectSize;

    public ChangeSizeTitleView(Context context) {
        super(context);
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
        // The normal size is applied at once, while the selected size waits for the next
        // onSelected call.
        setTextSize(normalSize);
    }

    public void setSelectSize(float selectSize) {
        this.selectSize = selectSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalSize);
    }
}

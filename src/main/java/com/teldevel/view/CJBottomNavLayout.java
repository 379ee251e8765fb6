package com.teldevel.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teldevel.databinding.CjBtmNavLayoutBinding;

/**
 * 首页底部五个 tab：头条、杂志、投资日历/新奖、财经号、视频。点击切换选中项并通知 TabChangeListener，
 * 点击已选中的项回调 onTabReSelect；changeTab / initIdx 只改变选中状态。
 */
public class CJBottomNavLayout extends FrameLayout {
    private final CJBottomNavView[] items;
    /**
     * Starts at -1, so no tab is selected until initIdx or a click. The first click on any tab
     * therefore goes to onTabChange with lastIdx -1, never to onTabReSelect.
     */
    private int curIdx = -1;
    private TabChangeListener onTabChangeListener;

    public CJBottomNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CjBtmNavLayoutBinding binding = CjBtmNavLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The array order fixes the tab indices used by every method: 0 is btmHome and 4 is
        // btmVideo.
        items = new CJBottomNavView[]{binding.btmHome, binding.btmIssue, binding.btmDym, binding.btmCjh, binding.btmVideo};
        for (int i = 0; i < items.length; i++) {
            final int idx = i;
            items[i].setOnClickListener(v -> {
                if (idx == curIdx) {
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabReSelect(idx);
                    }
                } else {
                    // The previous index is read before changeTab overwrites curIdx, so the
                    // listener gets the old tab.
                    int lastIdx = curIdx;
                    changeTab(idx);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(idx, lastIdx);
                    }
                }
            });
        }
    }

    public void initIdx(int idx) {
        changeTab(idx);
    }

    /**
     * Does not notify the listener. An index outside 0..4 leaves every item unselected but is
     * still stored as curIdx.
     */
    public void changeTab(int idx) {
        curIdx = idx;
        for (int i = 0; i < items.length; i++) {
            items[i].setSelected(i == idx);
        }
    }

    /**
     * idx must be 0..4, or the array access throws.
     */
    public CJBottomNavView getItemInfo(int idx) {
        return items[idx];
    }

    public void refreshItem(int idx, int unRes, int selectedRes, String tag) {
        items[idx].refresh(unRes, selectedRes, tag);
    }

    public void refreshItem(int idx, int defRes, String url, String selectedUrl, String selectedColor, String color) {
        items[idx].refresh(defRes, url, selectedUrl, selectedColor, color);
    }

    public void setItemTextColor(ColorStateList colors) {
        for (CJBottomNavView item : items) {
            item.setTextColor(colors);
        }
    }

    public void setOnTabChangeListener(TabChangeListener listener) {
        onTabChangeListener = listener;
    }

    public interface TabChangeListener {
        void onTabChange(int idx, int lastIdx);

        void onTabReSelect(int idx);
    }
}

package com.teldevel.listener;

/**
 * viewId tells which view was clicked within one item.
 */
public interface OnCjItemClickListener {
    /**
     * @param obj    点击的数据对象
     * @param pos    点击的位置
     * @param viewId 点击类型
     */
    void onClick(Object obj, int pos, int viewId);
}

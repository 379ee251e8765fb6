package com.teldevel.view.DragView;

/**
 * desc   :  自定义适配器基类
 */
public interface DragGridBaseAdapter {
    /**
     * 重新排列数据项
     */
    void reorderItems(int oldPosition, int newPosition);

    /**
     * 设置某个item隐藏
     *
     * @param hidePosition
     */
    void setHideItem(int hidePosition);

    /**
     * 移除某个item
     * @param position
     */
    void removeItem(int position);

    /**
     * 改变项目状态
     */
    void orderChange();

    /**
     * 设置右上角的叉号状态
     * @param visible
     */
    void setVisibleCross(boolean visible);
}

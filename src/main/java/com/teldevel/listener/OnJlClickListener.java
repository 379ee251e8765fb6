package com.teldevel.listener;

/**
 * <pre>
 * @desc: 点击事件监听接口
 * </pre>
 */
public interface OnJlClickListener {
    /**
     * Position is passed first, then the data item.
     */
    void onClick(int position, Object item);
}

package com.teldevel.listener;

/**
 * <pre>
 * @desc: 公共的弹窗回调点击事件
 * </pre>
 */
public interface OnMoreClickListener {
    /**
     * The type of obj depends on the popup that sends it.
     */
    void onClick(Object obj);
}

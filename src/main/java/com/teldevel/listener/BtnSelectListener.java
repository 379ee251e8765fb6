package com.teldevel.listener;

/**
 * <pre>
 * @desc: 二次确认弹框按钮点击接口
 * </pre>
 */
public interface BtnSelectListener {
    /**
     * Called when the user dismisses the confirmation dialog.
     */
    void onCancel();

    void onConfirm();
}

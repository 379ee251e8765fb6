package com.teldevel.listener;

/**
 * <pre>
 * @desc: 密码错误取消回调
 * </pre>
 */
public interface PwErrorListener {
    /**
     * Both buttons of the wrong-password dialog.
     */
    void pwErrorCancel();
    void pwErrorConfirm();
}

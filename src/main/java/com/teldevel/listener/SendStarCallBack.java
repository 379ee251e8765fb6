package com.teldevel.listener;

/**
 * <pre>
 * @desc: 点赞回调
 * </pre>
 */
public interface SendStarCallBack {
    /**
     * Both ids identify the item that was liked.
     */
    void starSuccess(String articleId, String circleId);
}

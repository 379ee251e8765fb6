/*
 * Three no-argument callbacks, one each for the like, favorite and share actions.
 */
package com.teldevel.listener;

public interface OnVideoOptionListener {

    /**
     * 点击喜欢
     */
    void onLikeClick();

    /**
     * 点击收藏
     */
    void onFavoriteClick();

    /**
     * 点击分享
     */
    void onShareClick();
}

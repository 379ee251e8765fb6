package com.teldevel.listener;

/**
 * <pre>
 * @desc: 图片解析加载完毕监听
 * </pre>
 */
public interface ImgLoadListener {
    /**
     * isFailed is true when the image failed to load.
     */
    void finish(boolean isFailed);
}

/*
 * Event carrying the id of the article whose video started; set-only.
 */
package com.teldevel.event;

/**
 * 详情页的视频开始播放
 */
public class VideoPlayEvent {
    private String article_id;

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }
}

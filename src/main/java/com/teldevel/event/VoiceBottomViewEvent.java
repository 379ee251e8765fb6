/*
 * Event that tells listeners whether to show the bottom voice bar and which article is current.
 * DailyRecommendActivity shows or hides its bar from isShow and refreshes its markers.
 */
package com.teldevel.event;

/**
 * 底部语音播放条的显示状态和当前播放的文章
 */
public class VoiceBottomViewEvent {
    private boolean show;
    private String articleId;
    private String lastId;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}

/*
 * Event carrying a tapped push notification's title and its extra parameters as raw JSON text,
 * which the receiver must parse itself.
 */
package com.teldevel.event;

/**
 * 阿里云推送通知被点击：标题和附加参数（原始 JSON 字符串）
 */
public class AliPushEvent {
    private String title;
    private String extra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

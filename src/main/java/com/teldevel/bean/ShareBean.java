/*
 * Carries share text, image and link as strings and is Serializable. No field is checked for null.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 分享内容：标题、描述、图片与链接。
 */
public class ShareBean implements Serializable {
    private String title;
    private String content;
    private String image;
    private String url;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getImage() { return image; }
    public String getUrl() { return url; }
}

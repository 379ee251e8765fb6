/*
 * Holds one older-style related article: an id, two titles, a content template with its parameter,
 * a share link and thumbnail URLs.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 旧版相关文章。
 */
public class RelatedArticle {
    private String articleId;
    private String title;
    private String titleB;
    private String contentTemplate;
    private String parameter;
    private String shareUrl;
    /**
     * The list may be null or empty, so check it before showing a thumbnail.
     */
    private List<String> thumbnail_urls;

    public String getArticleId() { return articleId; }
    public String getTitle() { return title; }
    public String getTitleB() { return titleB; }
    public String getContentTemplate() { return contentTemplate; }
    public String getParameter() { return parameter; }
    public String getShareUrl() { return shareUrl; }
    public List<String> getThumbnail_urls() { return thumbnail_urls; }
}

/*
 * One article queued for voice reading: its id, its title and its text split into segments kept in
 * list order. Every field is a plain read-write property. setListVoiceContent stores the caller's
 * list reference, so later changes to that list show through here.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 语音朗读的一篇文章：标题与分段文字。
 */
public class VoiceSpeeckBean {
    private String articleId;
    private String title;
    private List<String> listVoiceContent;

    public String getArticleId() { return articleId; }
    public void setArticleId(String articleId) { this.articleId = articleId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getListVoiceContent() { return listVoiceContent; }
    public void setListVoiceContent(List<String> listVoiceContent) { this.listVoiceContent = listVoiceContent; }
}

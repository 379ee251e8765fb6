/*
 * Read-only and Serializable. credit is a string that must be parsed before arithmetic, and
 * description must be rendered as markup.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 金币任务：图标、标题、奖励金币与说明(HTML)。
 */
public class GoldWorkItemBean implements Serializable {
    private String title;
    private String logo;
    private String credit;
    private String description;

    public String getTitle() { return title; }
    public String getLogo() { return logo; }
    public String getCredit() { return credit; }
    public String getDescription() { return description; }
}

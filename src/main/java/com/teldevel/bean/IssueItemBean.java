/*
 * One issue, Serializable and read-only, with int and string fields only. name, title, caption and
 * cover_story are separate text fields, and none of them is derived from another.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 一期杂志：期名、封面、出版日期、文章数与订阅状态(order_status 0 试读 1 未购 2 已购)。
 */
public class IssueItemBean implements Serializable {
    private int id;
    private String name;
    private String title;
    private String caption;
    private String cover_story;
    private String coverImagePath;
    /**
     * Starts with uppercase letters, so its getter is getWXShareImagePath. Any mapping by field
     * name must match this exact casing.
     */
    private String WXShareImagePath;
    private String show_date;
    private int total_number;
    /**
     * An int, so a missing value reads as 0, which is the first state listed above.
     */
    private int order_status;
    private String share_url;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getCaption() { return caption; }
    public String getCover_story() { return cover_story; }
    public String getCoverImagePath() { return coverImagePath; }
    public String getWXShareImagePath() { return WXShareImagePath; }
    public String getShow_date() { return show_date; }
    public int getTotal_number() { return total_number; }
    public int getOrder_status() { return order_status; }
    public String getShare_url() { return share_url; }
}

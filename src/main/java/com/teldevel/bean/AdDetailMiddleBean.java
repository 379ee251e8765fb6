/*
 * Holder with setters for a link and its int top offset, so client code can fill both itself.
 */
package com.teldevel.bean;

/**
 * 详情页中部广告位：网页报告的广告链接与其距顶部的位置。
 */
public class AdDetailMiddleBean {
    private String url;
    private int top;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getTop() { return top; }
    public void setTop(int top) { this.top = top; }
}

/*
 * Read-only entry holding an id, a style, text and a share link. style is a plain string, not an
 * enum.
 */
package com.teldevel.bean;

/**
 * 旧版文章里的直播入口。
 */
public class Live {
    private String live_id;
    private String style;
    private String text;
    private String share_url;

    public String getLive_id() { return live_id; }
    public String getStyle() { return style; }
    public String getText() { return text; }
    public String getShare_url() { return share_url; }
}

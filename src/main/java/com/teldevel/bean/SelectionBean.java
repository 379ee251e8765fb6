/*
 * Describes one featured activity or album for display and sharing. It is Serializable so it can
 * pass through Java serialization.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 精选活动/专辑：名称、简介、图片、状态(status_name 为按钮文字)与分享信息。
 */
public class SelectionBean implements Serializable {
    private int id;
    private String name;
    private String brief;
    private String content;
    private String image;
    /**
     * status keeps the numeric code while status_name holds ready button text, so the two can be
     * read separately.
     */
    private int status;
    private String status_name;
    private String url;
    /**
     * Share text exists both as flat fields and inside share_info. Either may be null, so callers
     * pick one and check it.
     */
    private String share_title;
    private String share_desc;
    private String share_logo_url;
    private ShareInfo share_info;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getBrief() { return brief; }
    public String getContent() { return content; }
    public String getImage() { return image; }
    public int getStatus() { return status; }
    public String getStatus_name() { return status_name; }
    public String getUrl() { return url; }
    public String getShare_title() { return share_title; }
    public String getShare_desc() { return share_desc; }
    public String getShare_logo_url() { return share_logo_url; }
    public ShareInfo getShare_info() { return share_info; }
}

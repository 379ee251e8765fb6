/*
 * Holds the share title, description, icon and link, and is used inside SelectionBean. Unlike
 * ShareBean, every field has a setter, so callers can fill or override values before sharing.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 分享信息：标题、描述、图标与链接。
 */
public class ShareInfo implements Serializable {
    private String share_title;
    private String share_desc;
    private String share_logo_url;
    /**
     * Null unless set by the response or by setShare_url.
     */
    private String share_url;

    public String getShare_title() { return share_title; }
    public void setShare_title(String share_title) { this.share_title = share_title; }
    public String getShare_desc() { return share_desc; }
    public void setShare_desc(String share_desc) { this.share_desc = share_desc; }
    public String getShare_logo_url() { return share_logo_url; }
    public void setShare_logo_url(String share_logo_url) { this.share_logo_url = share_logo_url; }
    public String getShare_url() { return share_url; }
    public void setShare_url(String share_url) { this.share_url = share_url; }
}

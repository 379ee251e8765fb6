/*
 * A flash item that is Serializable together with its FlashColumn and HotPics lists, so the whole
 * item can be serialized. The text comes in two strings, content and contentShow. The link target
 * is spread over url, url_id, url_type and url_title, and the share settings over the share_*
 * fields. Every field is read-only here.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条快讯：内容、时间(秒)、配图、所属频道、跳转(url_type 1 网页 2 专题 3 文章 4 直播)与分享设置。
 */
public class FlashInfo implements Serializable {
    private String id;
    private String content;
    private String contentShow;
    /**
     * A long, unlike the string ctime in HotComments, so no parsing is needed. Multiply by 1000 to
     * get milliseconds, so 1700000000 becomes 1700000000000.
     */
    private long ctime;
    private String tag;
    private List<FlashColumn> columns;
    private List<HotPics> pics;
    private String url;
    private String url_id;
    /**
     * A string, so it must be compared as text such as "3" rather than as the int 3.
     */
    private String url_type;
    private String url_title;
    private String share_url;
    private int share_type;
    private int share_content_type;
    private String share_logo_url;
    private String share_slogan_url;
    private String share_qrcode_url;
    private String share_qrcode_text;
    /**
     * An int, so a missing value reads as 0.
     */
    private int share_word_limit;

    public String getId() { return id; }
    public String getContent() { return content; }
    public String getContentShow() { return contentShow; }
    public long getCtime() { return ctime; }
    public String getTag() { return tag; }
    public List<FlashColumn> getColumns() { return columns; }
    public List<HotPics> getPics() { return pics; }
    public String getUrl() { return url; }
    public String getUrl_id() { return url_id; }
    public String getUrl_type() { return url_type; }
    public String getUrl_title() { return url_title; }
    public String getShare_url() { return share_url; }
    public int getShare_type() { return share_type; }
    public int getShare_content_type() { return share_content_type; }
    public String getShare_logo_url() { return share_logo_url; }
    public String getShare_slogan_url() { return share_slogan_url; }
    public String getShare_qrcode_url() { return share_qrcode_url; }
    public String getShare_qrcode_text() { return share_qrcode_text; }
    public int getShare_word_limit() { return share_word_limit; }
}

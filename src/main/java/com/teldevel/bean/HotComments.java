/*
 * Serializable together with its HotPics and HotMedias lists. Every field is read-only except
 * dateLong, the only field with a setter.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条热评：作者、内容、时间(秒)、图片/视频与跳转(url_type)；dateLong 由客户端从 ctime 设置。
 */
public class HotComments implements Serializable {
    private String id;
    private String username;
    private String userlogo;
    private String content;
    /**
     * A string, unlike the long ctime in FlashInfo, so it must be parsed before any time
     * arithmetic.
     */
    private String ctime;
    /**
     * Also a string. It stays null until setDateLong is called, so readers must not assume it is
     * filled.
     */
    private String dateLong;
    private String tag;
    private List<HotPics> pics;
    private List<HotMedias> medias;
    private String url;
    private String url_id;
    /**
     * A string, so it is compared as text rather than as a number.
     */
    private String url_type;
    private String url_title;
    private String share_url;

    public String getId() { return id; }
    public String getUsername() { return username; }
    public String getUserlogo() { return userlogo; }
    public String getContent() { return content; }
    public String getCtime() { return ctime; }
    public String getDateLong() { return dateLong; }
    public void setDateLong(String dateLong) { this.dateLong = dateLong; }
    public String getTag() { return tag; }
    public List<HotPics> getPics() { return pics; }
    public List<HotMedias> getMedias() { return medias; }
    public String getUrl() { return url; }
    public String getUrl_id() { return url_id; }
    public String getUrl_type() { return url_type; }
    public String getUrl_title() { return url_title; }
    public String getShare_url() { return share_url; }
}

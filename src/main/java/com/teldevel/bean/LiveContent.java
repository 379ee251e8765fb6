/*
 * One live item, read-only. Pictures and videos share LiveMedias, so every list element carries
 * both a file and a file_video field.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 旧版图文直播的一条内容：主持人、文字、图片/视频与跳转(urltype)。
 */
public class LiveContent {
    private String msg_id;
    private String msg_tag;
    private String title;
    private String content;
    /**
     * A long here, while LivingMsgResult.Message keeps its ctime as a string.
     */
    private long ctime;
    private String host_name;
    private String host_avatar;
    private String link;
    /**
     * urltype and urlid are strings here, unlike LivingMsgResult.Message, where urltype is an int.
     */
    private String urltype;
    private String urlid;
    private List<LiveMedias> pictures;
    private List<LiveMedias> videos;

    public String getMsg_id() { return msg_id; }
    public String getMsg_tag() { return msg_tag; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getCtime() { return ctime; }
    public String getHost_name() { return host_name; }
    public String getHost_avatar() { return host_avatar; }
    public String getLink() { return link; }
    public String getUrltype() { return urltype; }
    public String getUrlid() { return urlid; }
    public List<LiveMedias> getPictures() { return pictures; }
    public List<LiveMedias> getVideos() { return videos; }
}

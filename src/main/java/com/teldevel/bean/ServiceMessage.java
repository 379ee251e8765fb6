/*
 * Holds one customer-service chat message: server fields such as type, sender, avatar, content,
 * file address, image size, time and last_id, plus client-only uuid, sendStatus and showTime. Most
 * fields have setters, so the client can build an outgoing message. ctime and last_id only have
 * getters.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 客服会话消息：type 为消息类型，files 为图片/音视频地址；uuid、sendStatus、showTime 由客户端设置。
 */
public class ServiceMessage implements Serializable {
    private int type;
    private int from_user_id;
    private String avatar;
    private String content;
    private String files;
    /**
     * Image size as sent. It is zero when absent, so guard against zero before scaling by it.
     */
    private int img_width;
    private int img_height;
    /**
     * A long, unlike the string times in other beans. It stays 0 on messages built on the client
     * because it has no setter.
     */
    private long ctime;
    private String last_id;
    private String uuid;
    /**
     * An int code whose values are assigned by callers, and it starts at 0.
     */
    private int sendStatus;
    private boolean showTime;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getFrom_user_id() { return from_user_id; }
    public void setFrom_user_id(int from_user_id) { this.from_user_id = from_user_id; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getFiles() { return files; }
    public void setFiles(String files) { this.files = files; }
    public int getImg_width() { return img_width; }
    public void setImg_width(int img_width) { this.img_width = img_width; }
    public int getImg_height() { return img_height; }
    public void setImg_height(int img_height) { this.img_height = img_height; }
    public long getCtime() { return ctime; }
    public String getLast_id() { return last_id; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public int getSendStatus() { return sendStatus; }
    public void setSendStatus(int sendStatus) { this.sendStatus = sendStatus; }
    public boolean isShowTime() { return showTime; }
    public void setShowTime(boolean showTime) { this.showTime = showTime; }
}

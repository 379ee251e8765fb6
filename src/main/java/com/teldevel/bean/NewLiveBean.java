/*
 * Holds one live session's details as read-only values: ids and text, integer flags, the embedded
 * author account, a list of playback segments and share fields. The nested PlayFile gives each
 * segment's address and size, and PlayUrlResult reuses it for its own list. No value is checked
 * here, so unset fields stay null, or zero for ints.
 */
package com.teldevel.bean;

import java.util.ArrayList;

/**
 * 直播详情：状态、封面、简介、财经号、回放片段与分享信息。
 */
public class NewLiveBean {
    private String article_id;
    private String title;
    private String description;
    private String cover_path;
    private int status;
    private int is_fav;
    private int is_show_message;
    private AppListItemBean.ArticleBean.CaijingHao caijinghao;
    /**
     * May be null or empty, so check the size before taking a segment.
     */
    private ArrayList<PlayFile> playFiles;
    private String share_url;
    private String share_desc;
    private String share_logo_url;

    public String getArticle_id() { return article_id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCover_path() { return cover_path; }
    public int getStatus() { return status; }
    public int getIs_fav() { return is_fav; }
    public int getIs_show_message() { return is_show_message; }
    public AppListItemBean.ArticleBean.CaijingHao getCaijinghao() { return caijinghao; }
    public ArrayList<PlayFile> getPlayFiles() { return playFiles; }
    public String getShare_url() { return share_url; }
    public String getShare_desc() { return share_desc; }
    public String getShare_logo_url() { return share_logo_url; }

    /** 回放片段：地址与视频尺寸。 */
    public static class PlayFile {
        private String url;
        private int width;
        private int height;

        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}

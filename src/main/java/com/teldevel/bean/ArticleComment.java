/*
 * Flat comment record whose fields are all strings, ctime included, so any time parsing or numeric
 * use happens in callers; it has getters and no setters.
 */
package com.teldevel.bean;

/**
 * 一条评论（快讯、热评、直播间等旧接口）。
 */
public class ArticleComment {
    private String id;
    private String articleid;
    private String uname;
    private String username;
    private String avatar;
    private String content;
    private String ctime;

    public String getId() { return id; }
    public String getArticleid() { return articleid; }
    public String getUname() { return uname; }
    public String getUsername() { return username; }
    public String getAvatar() { return avatar; }
    public String getContent() { return content; }
    public String getCtime() { return ctime; }
}

/*
 * Models one article or flash comment that can nest: toUser points at the comment being replied
 * to, and child holds replies of the same type, forming a tree. Because it is Serializable, every
 * non-null referenced object, including article_info, must also be serializable or Java
 * serialization of the whole comment fails.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文章/快讯评论：child 为回复，toUser 为被回复的评论；clientCommentType 由客户端设置。
 */
public class ArticleCommentBean implements Serializable {
    private String id;
    private int user_id;
    private String cuser_id;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;
    private int article_id;
    private String article_title;
    private AppListItemBean.BaseArticlesBean article_info;
    private int flash_id;
    private int star_number;
    private int is_zan;
    private int status;
    private boolean elite;
    private ArticleCommentBean toUser;
    private ArrayList<ArticleCommentBean> child;
    private int clientCommentType;

    public String getId() { return id; }
    public int getUser_id() { return user_id; }
    public String getCuser_id() { return cuser_id; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public String getContent() { return content; }
    public String getCreate_time() { return create_time; }
    public int getArticle_id() { return article_id; }
    public String getArticle_title() { return article_title; }
    public AppListItemBean.BaseArticlesBean getArticle_info() { return article_info; }
    public int getFlash_id() { return flash_id; }
    public int getStar_number() { return star_number; }
    /**
     * star_number and is_zan are both mutable so like state can be changed on this object in
     * place; keep the count and the flag consistent when changing either.
     */
    public void setStar_number(int star_number) { this.star_number = star_number; }
    public int getIs_zan() { return is_zan; }
    public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isElite() { return elite; }
    public ArticleCommentBean getToUser() { return toUser; }
    public ArrayList<ArticleCommentBean> getChild() { return child; }
    /**
     * Stores the passed list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setChild(ArrayList<ArticleCommentBean> child) { this.child = child; }
    public int getClientCommentType() { return clientCommentType; }
    public void setClientCommentType(int clientCommentType) { this.clientCommentType = clientCommentType; }
}

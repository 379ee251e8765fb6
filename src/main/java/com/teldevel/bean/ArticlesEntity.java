/*
 * Models an article in the older response format, carrying titles, column and template names,
 * image lists, media, share data, a linked special, related articles, live info, brand fields and
 * subscription state. All fields are read only through getters; nothing in the class sets them,
 * and numeric-looking values such as likecount and subscriptionRequired are kept as strings.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 旧版文章格式（品牌、杂志、图集等旧接口）；listType 为列表展示类型。
 */
public class ArticlesEntity {
    private String id;
    private String articleId;
    private String title;
    private String titleB;
    private String description;
    private String columnName;
    private String contentTemplate;
    private String path;
    /**
     * Plain URL strings, separate from the structured picture lists below that carry size and
     * caption.
     */
    private List<String> thumbnails_url;
    private List<ArticlePictureBean> pictures;
    /**
     * Same element type as pictures but a separate list; the two are not merged, so callers choose
     * which one to display.
     */
    private List<ArticlePictureBean> listMap;
    private List<MediaBean> medias;
    private String publishTime;
    private String updateTime;
    /**
     * Kept as a string, so arithmetic on it needs parsing and a guard for null or non-numeric
     * text.
     */
    private String likecount;
    private String shareUrl;
    private String shareContent;
    private String share_logo_url;
    private String specialId;
    private AppListItemBean.SpecialInfo special;
    private String relatedColumnId;
    private String relatedColumnIdName;
    private List<RelatedArticle> relatedArticles;
    private Live live;
    private String brand_id;
    private String brand_name;
    private String subscriptionRequired;
    /**
     * order_status and listType are primitive ints, so an absent value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int order_status;
    private String last_id;
    private int listType;

    public String getId() { return id; }
    public String getArticleId() { return articleId; }
    public String getTitle() { return title; }
    public String getTitleB() { return titleB; }
    public String getDescription() { return description; }
    public String getColumnName() { return columnName; }
    public String getContentTemplate() { return contentTemplate; }
    public String getPath() { return path; }
    public List<String> getThumbnails_url() { return thumbnails_url; }
    public List<ArticlePictureBean> getPictures() { return pictures; }
    public List<ArticlePictureBean> getListMap() { return listMap; }
    public List<MediaBean> getMedias() { return medias; }
    public String getPublishTime() { return publishTime; }
    public String getUpdateTime() { return updateTime; }
    public String getLikecount() { return likecount; }
    public String getShareUrl() { return shareUrl; }
    public String getShareContent() { return shareContent; }
    public String getShare_logo_url() { return share_logo_url; }
    public String getSpecialId() { return specialId; }
    public AppListItemBean.SpecialInfo getSpecial() { return special; }
    public String getRelatedColumnId() { return relatedColumnId; }
    public String getRelatedColumnIdName() { return relatedColumnIdName; }
    public List<RelatedArticle> getRelatedArticles() { return relatedArticles; }
    public Live getLive() { return live; }
    public String getBrand_id() { return brand_id; }
    public String getBrand_name() { return brand_name; }
    public String getSubscriptionRequired() { return subscriptionRequired; }
    public int getOrder_status() { return order_status; }
    public String getLast_id() { return last_id; }
    public int getListType() { return listType; }
}

/*
 * Serializable state for playing one article's audio stream: the wrapped article and its type,
 * access and purchase flags, stream URL, head pictures, brand id and brand list, time, source id
 * and a position. Most members are plain accessors. getArticleId and getLastId instead derive
 * string ids from the wrapped article and return "0" when no article is set.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

public class VoiceStreamBean implements Serializable {
    private AppListItemBean.ArticleBean articlesBean;
    private int article_type;
    /**
     * Starts false, so isAuthorty reports no access until setAuthorty(true) is called.
     */
    private boolean isAuthorty = false;//是否有权限
    private int position;
    private String headPicBg;
    private String headpic;
    private String brandId;
    private String streamUrl;
    private String time;
    private String sourceId;
    /**
     * Kept as an int rather than a boolean, so any value the caller stores is returned unchanged.
     */
    private int is_buy;//是否购买标志


    private List<BrandModel> brandList;//当前文章包含品牌列表

    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public void setArticlesBean(AppListItemBean.ArticleBean articlesBean) {
        this.articlesBean = articlesBean;
    }

    public AppListItemBean.ArticleBean getArticlesBean() {
        return articlesBean;
    }

    public List<BrandModel> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandModel> brandList) {
        this.brandList = brandList;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public boolean isAuthorty() {
        return isAuthorty;
    }

    public void setAuthorty(boolean authorty) {
        isAuthorty = authorty;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * String.valueOf turns the id into text. With no article attached it returns "0" instead of
     * null, so callers always get a usable string.
     */
    public String getArticleId() {
        if (articlesBean != null) {
            return String.valueOf(articlesBean.getId());
        }
        return "0";
    }

    /**
     * Follows the same rule as getArticleId but reads the article's last id, again giving "0" when
     * articlesBean is null.
     */
    public String getLastId() {
        if (articlesBean != null) {
            return String.valueOf(articlesBean.getLast_id());
        }
        return "0";
    }

  public String getStreamUrl() {
    return streamUrl;
  }

  public void setStreamUrl(String streamUrl) {
    this.streamUrl = streamUrl;
  }

  public String getHeadpic() {
    return headpic;
  }

  public void setHeadpic(String headpic) {
    this.headpic = headpic;
  }

  public String getHeadPicBg () {
    return headPicBg;
  }

  public void setHeadPicBg (String headPicBg) {
    this.headPicBg = headPicBg;
  }

  public String getBrandId () {
    return brandId;
  }

  public void setBrandId (String brandId) {
    this.brandId = brandId;
  }
}

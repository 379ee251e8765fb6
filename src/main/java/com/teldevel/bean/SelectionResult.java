/*
 * Response for a selection page whose data bundles focus articles, a SelectionBean, a
 * recommendation block and a history block with a top image and front images. All nested classes
 * are inner, not static, so each needs an enclosing instance. List and TopInfo getters avoid null
 * in two ways: most return a fresh empty value without storing it, while getHistories stores the
 * list it creates.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectionResult extends BaseBean {

  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public class Data implements Serializable {

    ArrayList<AppListItemBean.BaseArticlesBean> focus_articles;
    SelectionBean xinjiang_info;
    SelectionRecommend recommend_article;
    SelectionHistory history_info;

    public ArrayList<AppListItemBean.BaseArticlesBean> getFocus_articles() {
      // A null list yields a new empty list on each call that is not kept, so adding to it does
      // not change the bean.
      return focus_articles==null?new ArrayList<>():focus_articles;
    }

    public void setFocus_articles(ArrayList<AppListItemBean.BaseArticlesBean> focus_articles) {
      this.focus_articles = focus_articles;
    }

    public SelectionBean getXinjiang_info() {
      return xinjiang_info;
    }

    public void setXinjiang_info(SelectionBean xinjiang_info) {
      this.xinjiang_info = xinjiang_info;
    }

    public SelectionRecommend getRecommend_article() {
      return recommend_article;
    }

    public void setRecommend_article(SelectionRecommend recommend_article) {
      this.recommend_article = recommend_article;
    }

    public SelectionHistory getHistory_info() {
      return history_info;
    }

    public void setHistory_info(SelectionHistory history_info) {
      this.history_info = history_info;
    }
  }

  public class SelectionRecommend implements Serializable {

    SelectionBean xinjiang_info;
    ArrayList<AppListItemBean.BaseArticlesBean> articles;

    public SelectionBean getXinjiang_info() {
      return xinjiang_info;
    }

    public void setXinjiang_info(SelectionBean xinjiang_info) {
      this.xinjiang_info = xinjiang_info;
    }

    public ArrayList<AppListItemBean.BaseArticlesBean> getArticles() {
      // Same null handling as getFocus_articles.
      return articles==null?new ArrayList<>():articles;
    }

    public void setArticles(ArrayList<AppListItemBean.BaseArticlesBean> articles) {
      this.articles = articles;
    }
  }

  public class SelectionHistory implements Serializable {

    SelectionHistoryBean front;
    ArrayList<SelectionHistoryBean> histories;
    FrontImage front_images;
    TopInfo top_info;
    ArrayList<AppListItemBean.BaseArticlesBean> history_articles;

    public TopInfo getTop_info() {
      // When top_info is null, each call returns a new TopInfo with a null image and zero size, so
      // hasImage and hasSize both report false; it is not stored.
      return top_info==null?new TopInfo():top_info;
    }

    public void setTop_info(TopInfo top_info) {
      this.top_info = top_info;
    }

    public FrontImage getFront_images() {
      // Returned as stored and possibly null, unlike getTop_info.
      return front_images;
    }

    public void setFront_images(FrontImage front_images) {
      this.front_images = front_images;
    }

    public ArrayList<SelectionHistoryBean> getHistories() {
      // Unlike the other list getters, this stores the new empty list, so additions through the
      // returned list stay in the bean and repeated calls return the same instance.
      if (histories == null) {
        histories = new ArrayList<>();
      }
      return histories;
    }

    public void setHistories(ArrayList<SelectionHistoryBean> histories) {
      this.histories = histories;
    }

    public ArrayList<AppListItemBean.BaseArticlesBean> getHistory_articles() {
      // A fresh empty list when null, not stored.
      return history_articles==null?new ArrayList<>():history_articles;
    }

    public void setHistory_articles(ArrayList<AppListItemBean.BaseArticlesBean> history_articles) {
      this.history_articles = history_articles;
    }

    public class TopInfo {
      String image;
      int width;
      int height;

      public String getImage() {
        return image;
      }

      public void setImage(String image) {
        this.image = image;
      }

      public int getWidth() {
        return width;
      }

      public void setWidth(int width) {
        this.width = width;
      }

      public int getHeight() {
        return height;
      }

      public void setHeight(int height) {
        this.height = height;
      }

      public boolean hasImage() {
        // Only null counts as missing, so an empty string still reports true.
        return image != null;
      }

      public boolean hasSize() {
        // Both sides must be nonzero: a 300 by 0 size reports false, while negative values pass.
        return width != 0 && height != 0;
      }
    }
  }


  public class FrontImage implements Serializable {
    String image;
    String image_dark;

    public String getImage() {
      return image;
    }

    public void setImage(String image) {
      this.image = image;
    }

    public String getImage_dark() {
      return image_dark;
    }

    public void setImage_dark(String image_dark) {
      this.image_dark = image_dark;
    }

    public boolean hasData() {
      // True only when both the light and dark images are non-empty; if either is missing, there
      // is no data.
      return !TextUtils.isEmpty(image) && !TextUtils.isEmpty(image_dark);
    }
  }

}

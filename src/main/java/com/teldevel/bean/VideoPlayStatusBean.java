/*
 * Pairs an article id with the int position saved when playback was interrupted, so both can be
 * stored and read back later.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 文件描述：记录视频播放位置参数实体
 */
public class VideoPlayStatusBean extends BaseBean {

  private String articleId;//视频id

  private int positon;//播放中断时视频位置

  public String getArticleId() {
    return articleId;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public int getPositon() {
    return positon;
  }

  public void setPositon(int positon) {
    this.positon = positon;
  }

}

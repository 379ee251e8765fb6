/*
 * Response whose data groups magazine issues by year and lists goods of type
 * MagazineListBean.DataBean.GoodsListBean, which is not the GoodsListBean in this package.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MagazineResult extends BaseBean implements Serializable {

  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean {


    /**
     * Exposed as getMagazines and setMagazines rather than under its own name; null until set.
     */
    List<SingleYearMagazine> issue_list;

    List<MagazineListBean.DataBean.GoodsListBean> goods_list;

    public List<SingleYearMagazine> getMagazines() {
      return issue_list;
    }

    public void setMagazines(List<SingleYearMagazine> magazines) {
      this.issue_list = magazines;
    }

    public List<MagazineListBean.DataBean.GoodsListBean> getGoods_list() {
      return goods_list;
    }

    public void setGoods_list(List<MagazineListBean.DataBean.GoodsListBean> goods_list) {
      this.goods_list = goods_list;
    }
  }

  public static class SingleYearMagazine implements Serializable {
    String year;
    /**
     * Read and written through getIssueItemBeans and setIssueItemBeans; may be null.
     */
    List<IssueItemBean> lists;

    public String getYear() {
      return year;
    }

    public void setYear(String year) {
      this.year = year;
    }

    public List<IssueItemBean> getIssueItemBeans() {
      return lists;
    }

    public void setIssueItemBeans(List<IssueItemBean> problems) {
      this.lists = problems;
    }
  }


}

/*
 * Holds one magazine issue: numeric issueId and type, issue identifiers and dates kept as strings,
 * cover images, a nested SaleBean and a purchase flag. It only stores and returns values, with no
 * parsing or defaults, so lists and objects may come back null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

public class MagazineEntityBean extends BaseBean {

  private int issueId;
  private int type;
  /**
   * The year, issue numbers and counts are strings, so comparing or sorting them orders by text:
   * "10" sorts before "9".
   */
  private String year;
  private String issueNumber;
  private String totalIssueNumber;
  private String name;
  private String issueDate;
  private String title;  		//	主 标题
  private String coverStory;  		//封面故事
  private String saleTime;
  private String articlenum;
  /**
   * Returned as stored, not copied; null when never set.
   */
  private List<String> coverimages;
  private SaleBean sale;
  /**
   * Defaults to false; it is read through isBuy() and written through setIsBuy, unlike the get/set
   * naming of the other fields.
   */
  private boolean isBuy;

  public void setIssueId(int issueId) {
    this.issueId = issueId;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public void setIssueNumber(String issueNumber) {
    this.issueNumber = issueNumber;
  }

  public void setTotalIssueNumber(String totalIssueNumber) {
    this.totalIssueNumber = totalIssueNumber;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setIssueDate(String issueDate) {
    this.issueDate = issueDate;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setCoverStory(String coverStory) {
    this.coverStory = coverStory;
  }

  public void setSaleTime(String saleTime) {
    this.saleTime = saleTime;
  }

  public void setArticlenum(String articlenum) {
    this.articlenum = articlenum;
  }

  public void setCoverimages(List<String> coverimages) {
    this.coverimages = coverimages;
  }

  public int getIssueId() {
    return issueId;
  }

  public int getType() {
    return type;
  }

  public String getYear() {
    return year;
  }

  public String getIssueNumber() {
    return issueNumber;
  }

  public String getTotalIssueNumber() {
    return totalIssueNumber;
  }

  public String getName() {
    return name;
  }

  public String getIssueDate() {
    return issueDate;
  }

  public String getTitle() {
    return title;
  }

  public String getCoverStory() {
    return coverStory;
  }

  public String getSaleTime() {
    return saleTime;
  }

  public String getArticlenum() {
    return articlenum;
  }

  public List<String> getCoverimages() {
    return coverimages;
  }

  public SaleBean getSale() {
    return sale;
  }

  public void setSale(SaleBean sale) {
    this.sale = sale;
  }

  public boolean isBuy() {
    return isBuy;
  }

  public void setIsBuy(boolean isBuy) {
    this.isBuy = isBuy;
  }
}

/*
 * Sale details for a product and the issue it belongs to, stored as set and returned unchanged by
 * plain accessors.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class SaleBean extends BaseBean {

  private int productId;
  private String productName;
  /**
   * Numeric price as a double; productPrice_cn holds a separate string, and nothing here keeps the
   * two in step.
   */
  private double productPrice;
  private String productPrice_cn;
  private String productIdentifier;
  /**
   * Stored as an int with no conversion here.
   */
  private int productUpdateTime;
  /**
   * Kept as a string, unlike the int productUpdateTime.
   */
  private String issueDate;
  private String issueTitle;
  /**
   * An int code with no constants or checks here, so any value is accepted.
   */
  private int issueType;

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public double getProductPrice() {
    return productPrice;
  }

  public void setProductPrice(double productPrice) {
    this.productPrice = productPrice;
  }

  public String getProductPrice_cn() {
    return productPrice_cn;
  }

  public void setProductPrice_cn(String productPrice_cn) {
    this.productPrice_cn = productPrice_cn;
  }

  public String getProductIdentifier() {
    return productIdentifier;
  }

  public void setProductIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
  }

  public int getProductUpdateTime() {
    return productUpdateTime;
  }

  public void setProductUpdateTime(int productUpdateTime) {
    this.productUpdateTime = productUpdateTime;
  }

  public String getIssueDate() {
    return issueDate;
  }

  public void setIssueDate(String issueDate) {
    this.issueDate = issueDate;
  }

  public String getIssueTitle() {
    return issueTitle;
  }

  public void setIssueTitle(String issueTitle) {
    this.issueTitle = issueTitle;
  }

  public int getIssueType() {
    return issueType;
  }

  public void setIssueType(int issueType) {
    this.issueType = issueType;
  }
}

/*
 * Response whose data is a list of FlashInfo items, returned as stored and null until set.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

public class QuickNewsListResult extends BaseBean {

  private ArrayList<FlashInfo> data;

  public ArrayList<FlashInfo> getData() {
    return data;
  }

  public void setData(ArrayList<FlashInfo> data) {
    this.data = data;
  }
}

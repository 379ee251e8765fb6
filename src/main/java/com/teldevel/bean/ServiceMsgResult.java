/*
 * Response whose data is a list of ServiceMessage, returned as stored and null until set.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

public class ServiceMsgResult extends BaseBean {
  ArrayList<ServiceMessage> data;

  public ArrayList<ServiceMessage> getData() {
    return data;
  }

  public void setData(ArrayList<ServiceMessage> data) {
    this.data = data;
  }
}

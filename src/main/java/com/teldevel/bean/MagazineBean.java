/*
 * Wraps a list of MagazineEntityBean as its data, returned as stored and null until set.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

public class MagazineBean extends BaseBean {

  private List<MagazineEntityBean> data;

  public void setData(List<MagazineEntityBean> data) {
    this.data = data;
  }

  public List<MagazineEntityBean> getData() {
    return data;
  }
}

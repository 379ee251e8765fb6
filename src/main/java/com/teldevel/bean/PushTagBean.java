/*
 * Response carrying one tag string inside Tags, an inner class whose instances need an enclosing
 * PushTagBean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class PushTagBean extends BaseBean {
    Tags data;

    public Tags getData() {
        return data;
    }

    public void setData(Tags data) {
      this.data = data;
    }


  public class Tags {
    String tag;

    public String getTag() {
      return tag;
    }

    public void setTag(String tag) {
      this.tag = tag;
    }
  }
}

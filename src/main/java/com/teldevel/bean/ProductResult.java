/*
 * Response whose data is a single ProductStoreItemBean, returned as stored.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class ProductResult extends BaseBean {
  ProductStoreItemBean data;

  public ProductStoreItemBean getData() {
    return data;
  }

  public void setData(ProductStoreItemBean data) {
    this.data = data;
  }
}

/*
 * Response holding a mapping list that ties each goods id to coupons: one coupon plus separate
 * valid and invalid coupon lists. All values are returned as stored, so the data object, the
 * mapping and any list may be null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MapCouponBean extends BaseBean {

  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public static class DataBean implements Serializable {

    private List<CouponBean> mapping;

    public List<CouponBean> getMapping() {
      return mapping;
    }

    public void setMapping(List<CouponBean> mapping) {
      this.mapping = mapping;
    }

    public static class CouponBean implements Serializable{

      /**
       * An int here, while GoodsListBean.NewGoodsBean keeps goods_id as a String, so matching the
       * two needs a conversion.
       */
      private int goods_id;
      /**
       * A single CouponList entry, kept apart from the two lists below.
       */
      private CouponList coupon;
      private List<CouponList> valid_coupon_list;
      private List<CouponList> invalid_coupon_list;

      public int getGoods_id() {
        return goods_id;
      }

      public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
      }

      public CouponList getCoupon() {
        return coupon;
      }

      public void setCoupon(CouponList coupon) {
        this.coupon = coupon;
      }

      public List<CouponList> getValid_coupon_list() {
        return valid_coupon_list;
      }

      public void setValid_coupon_list(List<CouponList> valid_coupon_list) {
        this.valid_coupon_list = valid_coupon_list;
      }

      public List<CouponList> getInvalid_coupon_list() {
        return invalid_coupon_list;
      }

      public void setInvalid_coupon_list(List<CouponList> invalid_coupon_list) {
        this.invalid_coupon_list = invalid_coupon_list;
      }




    }
  }
}

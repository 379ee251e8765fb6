/*
 * Extends BaseBean and holds a list of goods entries, each NewGoodsBean carrying a title, ids,
 * type codes, price strings, an optional Charge and a list of Gift items. Prices are kept as the
 * raw strings given to the setters. getPrice and getOriginalPrice parse them to float on every
 * call and fall back to 0 when they are missing or unparseable, while the Str getters return the
 * raw text. getGift_list never returns null, but the empty list it substitutes is not kept in the
 * bean.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsListBean extends BaseBean {
  /**
   * Null until setData is called; getData returns this same list instance, so callers that modify
   * it change the bean.
   */
  private ArrayList<NewGoodsBean> data;

  public ArrayList<NewGoodsBean> getData() {
    return data;
  }

  public void setData(ArrayList<NewGoodsBean> data) {
    this.data = data;
  }

  /**
   * One goods entry; its price fields are stored as strings and are only converted by getPrice and
   * getOriginalPrice.
   */
  public static class NewGoodsBean implements Serializable {

    private String title;//标题
    private int id;
    private int charge_type;
    private int goods_type;
    /**
     * Raw decimal text that may be null; read it as a number through getPrice and as given through
     * getPriceStr.
     */
    private String price;//价格
    private String cash_back;
    private String goods_id;//商品id
    private int is_single;
    private String source_id;
    private int period_validity_type;
    private int apple_is_on_sale;
    private int huawei_is_on_sale;
    /**
     * Raw text like price; its setter is setOriginal_price, but its getters are getOriginalPrice
     * and getOriginalPriceStr.
     */
    private String original_price;

    private Charge charge;
    private ArrayList<Gift> gift_list;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getCharge_type() {
      return charge_type;
    }

    public void setCharge_type(int charge_type) {
      this.charge_type = charge_type;
    }

    public int getGoods_type() {
      return goods_type;
    }

    public void setGoods_type(int goods_type) {
      this.goods_type = goods_type;
    }

    public String getPriceStr() {
      return price;
    }

    /**
     * Parses on each call: "12.50" gives 12.5f, and null gives 0f with no stack trace. Text that
     * Float.parseFloat rejects, such as "free", is printed via printStackTrace and also gives 0f,
     * so a zero result cannot tell a real zero from bad input.
     */
    public float getPrice() {
      if (price == null) {
        return 0f;
      }

      float value = 0f;
      try {
        value = Float.parseFloat(price);
      } catch (Exception e) {
        e.printStackTrace();
        value = 0f;
      }
      return value;
    }

    public void setPrice(String price) {
      this.price = price;
    }

    public String getCash_back() {
      return cash_back;
    }

    public void setCash_back(String cash_back) {
      this.cash_back = cash_back;
    }

    public String getGoods_id() {
      return goods_id;
    }

    public void setGoods_id(String goods_id) {
      this.goods_id = goods_id;
    }

    public int getIs_single() {
      return is_single;
    }

    public void setIs_single(int is_single) {
      this.is_single = is_single;
    }

    public String getSource_id() {
      return source_id;
    }

    public void setSource_id(String source_id) {
      this.source_id = source_id;
    }

    public int getPeriod_validity_type() {
      return period_validity_type;
    }

    public void setPeriod_validity_type(int period_validity_type) {
      this.period_validity_type = period_validity_type;
    }

    public int getApple_is_on_sale() {
      return apple_is_on_sale;
    }

    public void setApple_is_on_sale(int apple_is_on_sale) {
      this.apple_is_on_sale = apple_is_on_sale;
    }

    public int getHuawei_is_on_sale() {
      return huawei_is_on_sale;
    }

    public void setHuawei_is_on_sale(int huawei_is_on_sale) {
      this.huawei_is_on_sale = huawei_is_on_sale;
    }

    public Charge getCharge() {
      return charge;
    }

    public void setCharge(Charge charge) {
      this.charge = charge;
    }

    /**
     * A null list is replaced by a new empty list on each call and is not stored, so items added
     * to the result are lost while gift_list stays null; call setGift_list to attach a list.
     */
    public ArrayList<Gift> getGift_list() {
      return gift_list==null?new ArrayList<>():gift_list;
    }

    /**
     * An ordinary field despite sitting among the accessors; it is 0 until setStatus is called.
     */
    private int status;

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    /**
     * Same parsing and zero fallback as getPrice, applied to original_price.
     */
    public float getOriginalPrice() {
      if (original_price == null) {
        return 0f;
      }

      float value = 0f;
      try {
        value = Float.parseFloat(original_price);
      } catch (Exception e) {
        e.printStackTrace();
        value = 0f;
      }
      return value;
    }

    public String getOriginalPriceStr() {
      return original_price;
    }

    public void setOriginal_price(String original_price) {
      this.original_price = original_price;
    }

    public void setGift_list(ArrayList<Gift> gift_list) {
      this.gift_list = gift_list;
    }
  }

  /**
   * Item listed under gift_list; its fields are package-private, so code in com.teldevel.bean can
   * read them directly, and price stays a string with no numeric getter.
   */
  public static class Gift {
    String title;
    String price;
    int id;
    String goods_id;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getGoods_id() {
      return goods_id;
    }

    public void setGoods_id(String goods_id) {
      this.goods_id = goods_id;
    }

    public String getPrice() {
      return price;
    }

    public void setPrice(String price) {
      this.price = price;
    }
  }

  /**
   * Holds only a title; NewGoodsBean.getCharge returns it as stored, possibly null.
   */
  public static class Charge {
    String title;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}

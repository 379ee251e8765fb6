/*
 * Parsed reply that lists brands: BaseBean carries the reply code, and data.brand_list holds the
 * BrandModel entries. WealthFragmentActivity also uses it for the brand home and treats a null
 * list like an empty one.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.List;

/**
 * 已购课程/品牌列表。
 */
public class WealthPurchasedBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<BrandModel> brand_list;

        public List<BrandModel> getBrand_list() { return brand_list; }
    }
}

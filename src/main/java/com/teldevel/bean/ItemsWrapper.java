/*
 * One group tagged by an int type. article and brand_list are separate fields, and nothing here
 * checks that only one of them is set.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 旧版品牌频道首页的一组内容：按 type 为文章或品牌列表。
 */
public class ItemsWrapper {
    private int type;
    private ArticlesEntity article;
    private List<BrandBean> brand_list;

    public int getType() { return type; }
    public ArticlesEntity getArticle() { return article; }
    public List<BrandBean> getBrand_list() { return brand_list; }
}

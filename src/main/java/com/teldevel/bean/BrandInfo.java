/*
 * Serializable record of text fields, image URLs with their sizes, price and count strings,
 * integer flags, a ShareBean and a list of GoodsListModel items. Every member is a plain getter
 * and setter over its private field, except getShare, which substitutes a fresh ShareBean when
 * none is set. No field is validated or derived from another, so callers must check strings for
 * null and interpret the integer flags themselves.
 */
package com.teldevel.bean;

import java.io.Serializable;
import java.util.List;

public class BrandInfo implements Serializable {

    private int id;
    private String name;
    private String subtitle;
    private String path;
    private String lead;
    private String description;
    private String list_image;
    private String top_image;
    /**
     * Counts are kept as strings, not numbers, so any arithmetic or comparison needs parsing
     * first; issueCount, sub_count, subscribe_count and course_count all follow this.
     */
    private String issueCount;
    private String update_time;
    /**
     * The three price fields are strings too; nothing here ties price, preferential_price and
     * original_price together or checks that one is lower than another.
     */
    private String price;
    private String preferential_price;
    private String original_price;
    /**
     * Stored as a raw int with no mapping; callers decide what each value means.
     */
    private int display_column_info;
    private int course_type;
    private String subscribe_bg_image;
    private String listen_bg_image;
    private String phone;
    private int is_red_weekly;
    /**
     * Explicitly set to 0, which equals the int default, so a fresh instance reads 0 here and in
     * the other int flags until a setter runs.
     */
    private int is_buy = 0;
    private int is_free;
    private int update_article_count = 0;
    private String sub_count;
    private String subscribe_count;
    private String course_count;
    private String intro_image;
    private ShareBean share;
    private List<GoodsListModel> goods_list;

    /**
     * Width and height paired with top_image but held as separate ints, so changing top_image
     * through its setter does not reset them.
     */
    private int top_image_width;
    private int top_image_high;

    /**
     * Same pairing for intro_image; note this one is named height while the top image pair uses
     * top_image_high.
     */
    private int intro_image_width;
    private int intro_image_height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getListen_bg_image() {
        return listen_bg_image;
    }

    public void setListen_bg_image(String listen_bg_image) {
        this.listen_bg_image = listen_bg_image;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }



    public int getIs_red_weekly() {
        return is_red_weekly;
    }

    public void setIs_red_weekly(int is_red_weekly) {
        this.is_red_weekly = is_red_weekly;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDisplay_column_info() {
        return display_column_info;
    }

    public void setDisplay_column_info(int display_column_info) {
        this.display_column_info = display_column_info;
    }

    public String getSubscribe_bg_image() {
        return subscribe_bg_image;
    }

    public void setSubscribe_bg_image(String subscribe_bg_image) {
        this.subscribe_bg_image = subscribe_bg_image;
    }

    public String getTop_image() {
        return top_image;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    public int getTop_image_width() {
        return top_image_width;
    }

    public void setTop_image_width(int top_image_width) {
        this.top_image_width = top_image_width;
    }

    public int getTop_image_high() {
        return top_image_high;
    }

    public void setTop_image_high(int top_image_high) {
        this.top_image_high = top_image_high;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(String issueCount) {
        this.issueCount = issueCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the raw int; CourseInfo exposes the same kind of flag as a boolean instead.
     */
    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getUpdate_article_count() {
        return update_article_count;
    }

    public void setUpdate_article_count(int update_article_count) {
        this.update_article_count = update_article_count;
    }

    public String getSub_count() {
        return sub_count;
    }

    public void setSub_count(String sub_count) {
        this.sub_count = sub_count;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }


    public String getPreferential_price() {
        return preferential_price;
    }

    public void setPreferential_price(String preferential_price) {
        this.preferential_price = preferential_price;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(String subscribe_count) {
        this.subscribe_count = subscribe_count;
    }

    public String getIntro_image() {
        return intro_image;
    }

    public void setIntro_image(String intro_image) {
        this.intro_image = intro_image;
    }


    /**
     * Returns a new empty ShareBean on each call while share is null and does not store it, so
     * changes made to that returned object are lost; call setShare to keep a value. Once set, the
     * same stored instance is returned every time.
     */
    public ShareBean getShare() {
        return share == null ? new ShareBean() : share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * May return null; unlike getShare there is no fallback here.
     */
    public List<GoodsListModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListModel> goods_list) {
        this.goods_list = goods_list;
    }

    public int getIntro_image_width() {
        return intro_image_width;
    }

    public void setIntro_image_width(int intro_image_width) {
        this.intro_image_width = intro_image_width;
    }

    public int getIntro_image_height() {
        return intro_image_height;
    }

    public void setIntro_image_height(int intro_image_height) {
        this.intro_image_height = intro_image_height;
    }
}

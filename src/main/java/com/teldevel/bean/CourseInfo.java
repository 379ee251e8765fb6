/*
 * Column summary record whose fields are package-private strings, ints and a long, each with a
 * getter and setter. The purchase and free flags are stored as ints but read back as booleans, so
 * the getter and setter types differ for those two. Ids and counts are strings here, while
 * update_time is a long.
 */
package com.teldevel.bean;

/**
 * Description: 专栏信息
 */


public class CourseInfo {

    /**
     * Package-private fields: same-package code can read them directly, bypassing the boolean
     * conversion in getIs_buy and getIs_free.
     */
    String id;
    String name;
    String top_image;
    String list_image;
    String course_count;
    String click_count;
    String subscribe_count;
    int course_type;
    String description;
    int is_buy;
    int is_free;
    long update_time;
    int display_column_info;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTop_image() {
        return top_image;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Any nonzero value reads as true, not just 1: for example is_buy set to 2 or -1 returns true,
     * and only 0 returns false.
     */
    public boolean getIs_buy() {
        return is_buy != 0;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Same rule as getIs_buy: 0 is false, every other int is true.
     */
    public boolean getIs_free() {
        return is_free != 0;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(String subscribe_count) {
        this.subscribe_count = subscribe_count;
    }

    /**
     * A long here, whereas BrandInfo keeps update_time as a String.
     */
    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getDisplay_column_info() {
        return display_column_info;
    }

    public void setDisplay_column_info(int display_column_info) {
        this.display_column_info = display_column_info;
    }
}

/*
 * Extends common.Constants so callers reach both sets of keys through this one class. The fields
 * here add analytics event names and a preferences key.
 */
package com.teldevel.config;

/**
 * 常量：common.Constants 之外的统计事件名和存储 key
 */
public class Constants extends com.teldevel.common.Constants {
    /**
     * 广告深链跳出后返回时的 tab 标记（SharedPreferences key）
     */
    public static final String AD_DEEP_BACK_TAB = "ad_deep_back_tab";

    /**
     * The click event names are static but not final. Each value is the exact name that gets
     * reported, so changing a value changes what is reported.
     */
    public static String CLICK_CAIJINGHAO_TAB = "click_caijinghao_tab";
    public static String CLICK_CAIJINGHAO_LIST = "click_caijinghao_list";
    public static String CLICK_CAIJINGHAO_MORE_FOLLOW = "click_caijinghao_more_follow";
    public static String CLICK_CAIJINGHAO_ALL_FOLLOW = "click_caijinghao_all_follow";
    public static String CLICK_CAIJINGHAO_ONE_KEY_FOLLOW = "click_caijinghao_one_key_follow";
    public static String CLICK_VIDEO_TAB = "click_video_tab";
    public static String CLICK_VIDEO_LIST = "click_video_list";
    /**
     * The field is spelled TINGCEIJING but its value reads tingcaijing, so match on the value when
     * reading reports.
     */
    public static String CLICK_TINGCEIJING = "click_tingcaijing";
    public static String CLICK_TINGCEIJING_ARTICLE = "click_tingcaijing_article";
    public static String CLICK_SEARCH = "click_search";
    public static String CLICK_PERSON_CENTER = "click_person_center";
    public static String CLICK_LOGIN_BTN = "click_login_btn";
}

/*
 * Holds the app's shared constant values: preference and cache key strings, event name strings for
 * taps and refreshes, app and SDK key values, folder names, and flags for the on-screen hint
 * masks.
 */
package com.teldevel.common;

/**
 * Function: 常量
 */

public class Constants {
    public static final String APP_NAME = "caijing";
    /**
     * 64 * 1024 * 1024 = 67,108,864 bytes, which is 64 MiB.
     */
    public static final int IMAGE_CACHE_SIZE = 64 * 1024 * 1024;

    /**
     * Name string for the app's preference storage; the KEY_ constants that follow are the keys
     * stored under it.
     */
    public static final String CAIJING_SHAREPREFREENCE = "caijingsharepref";
    //账号保存的key
    public static final String KEY_USERINFO = "userinfo";
    /**
     * Key string paired with KEY_USERINFO for saved account data.
     */
    public static final String KEY_USERORDER = "userorder";

    /**
     * Keys for cached ad position, tab bar info and start-up or ad data; each is only a string and
     * holds no data itself.
     */
    public static final String APP_AD_SHOW_POSITION = "app_ad_show_position";
    public static final String APP_TAB_BAR_INFO = "app_tab_bar_info";
    public static final String CACHE_APP_START = "cache_app_start";
    public static final String CACHE_APP_AD = "cache_app_ad";
    /**
     * VoiceSpeechHelper reads this key with a default of 0 and writes it on each voice change. A
     * value of 1 selects the male voice and any other value selects the female voice.
     */
    public static final String APP_SPEECH_SEX = "app_speech_sex";

    /**
     * Key string for the test-mode flag.
     */
    public static final String IS_TEST_MODE = "is_test_mode";

    /**
     * Unlike the constants above, this field and the event name strings below are not final, so
     * any code can reassign them while the app runs.
     */
    public static String APPID = "cn.com.caijing.android";
    public static String PUSH_CLICK = "PushClick";
    /**
     * Unlike its neighbours, this event name mixes English and Chinese characters; it is used as
     * it stands.
     */
    public static String TAB_BAR_CLICK = "tabBar切换";
    public static String QUICK_HOT_CLICK = "fastMessage";
    public static String SHORTMESSAGE_CLICK = "shortMessage";
    public static String SHORTRELATE_CLICK = "shortRelateClick";
    public static String HOT_COMMENT_CLICK = "hotComment";
    public static String MESSAGESHAREBUTTON = "MessageShareButton";
    public static String LOGIN_CLICK = "LoginClick";
    public static String LOGIN_SUCCESS = "LoginSuccess";
    public static String REGISTER_CLICK = "registerClick";
    public static String REGISTER_SUCCESS = "registerSuccess";
    public static String PULL_DOWN_REFRESH = "PullDownRefresh";
    public static String PULL_REFRESH = "PullRefresh";


    //拉取更新/拉取历史频道记录请求拉应时间key
    //用户最新的比较内部判断key
    public static final String KEY_REFRESH_TIME_ARTICLE_LIST = "KEY_REFRESH_TIME_ARTICLE_LIST";

    /**
     * 评论点赞状态标识
     */
    public static final String COMMENT_LIKE_STATUS = "comment_like_status";
    /**
     * 新闻点赞状态标识
     */
    public static final String NEWS_LIKE_STATUS = "news_like_status";
    /**
     * 新闻收藏状态标识
     */
    public static final String NEWS_FAVO_STATUS = "news_favorite_status";
    /**
     * 直播收藏状态标识
     */
    public static final String QUICK_FAVO_STATUS = "quick_favorite_status";
    
    /**
     * 热文评论收藏状态标识
     */
    public static final String HOT_FAVO_STATUS = "hot_favorite_status";
    

    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WX_APPSECRET = "YOUR_WX_APPSECRET";

    public static final String SINA_APPID = "YOUR_SINA_APPID";
    public static final String SINA_APPSECRET = "YOUR_SINA_APPSECRET";

    public static final String QQ_APPID = "YOUR_QQ_APPID";
    public static final String QQ_APPSECRET = "YOUR_QQ_APPSECRET";


    //已删除频道列表 存储到SharedPreferences
    public static final String DELETED_COLUMN_LIST = "deleted_column_list";
    //保存频道排序后的频道列表 存储到SharedPreferences
    public static final String SAVE_COLUMN_LIST = "save_column_list";

    /**
     * Key strings for a stored list item bean and for the top article.
     */
    public static final String APP_LIST_ITEM_BEAN = "app_list_item_bean";

    public static final String APP_TOP_ARTICLE = "app_top_article";


    public static final String VHALL_APP_KEY = "YOUR_VHALL_APP_KEY";   // 助手后台生成的app_key
    public static final String VHALL_SECRETKEY = "YOUR_VHALL_SECRETKEY";    // 助手后台生成的secretkey,应用于Token的生成
    public static final String VHALL_APPSECRETKEY ="YOUR_VHALL_APPSECRETKEY";   // 助手后台生成的app_secretkey,应用于三分屏活动接口

    public static final String ALIYUN_KEYID = "YOUR_ALIYUN_KEYID";
    public static final String ALIYUN_KEYSECRET ="YOUR_ALIYUN_KEYSECRET";

    //缓存数据相关
    public static final String CACHE_FOLDER_NAME = "cache";
    /**
     * Folder names are single path segments, such as "download" or "image", and are joined by the
     * code that builds the cache paths.
     */
    public static final String DOWNLOAD_FOLDER_NAME = "download";
    public static final String DOWNLOAD_IMAGE_NAME = "image";
    public static final String DOWNLOAD_VIDEO_NAME = "video";
    public static final String DOWNLOAD_APK_NAME = "apk";
    /**
     * Key string for cached news detail content.
     */
    public static final String NEW_DETAIL_CACHE = "new_detail_cache";

    /**
     * Key strings for hot search words and the local search history.
     */
    public static final String HOT_WORDS="hotwords";
    public static final String LOCAL_HISTORY= "local_history";


    //各个界面的操作提示蒙板显示
    public static final String USER_MASK_SHOW = "user_mask_show";
    /**
     * Each mask key marks whether the hint overlay for one screen has already been shown.
     */
    public static final String COLUMN_MASK_SHOW = "column_mask_show";
    public static final String MAGAZINE_MASK_SHOW = "magazine_mask_show";
    public static final String DETAIL_MASK_SHOW = "detail_mask_show";

    /**
     * Key string for the chosen news text size.
     */
    public static final String NEWS_TEXT_SIZE = "news_text_size";
}

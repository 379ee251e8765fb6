/*
 * Holds the app-wide configuration the client receives: cache and timeout settings, engagement
 * thresholds for articles, notes, flashes and forwardest items, legal text fields, contact
 * details, display switches and guide images. Every value is set and read through plain accessors
 * with no parsing or validation, so what each value means is decided by the code that reads it.
 * Most thresholds arrive as strings that callers must convert, while the few int fields read as 0
 * when never set. The nested AliyunLiveConfig holds a separate pair of live-stream key strings on
 * its own.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * Fields that are never set stay at Java defaults: null for every string, and 0 for the int fields
 * del_cache, requestTimeoutInterval, test_article_view_time, all_grey and bottom_tab_type.
 */
public class AppConfBean implements Serializable {
    /**
     *  缓存删除配置
     */
    private int del_cache;
    /**
     *  请求超时的时间间隔
     */
    private int requestTimeoutInterval;
    /**
     * 文章浏览时间
     */
    private int test_article_view_time;
    /**
     * app 适配id
     */
    private String appid;

    /**
     * 热词列表
     */
    private String search_keywords;

    /**
     * 点赞的阈值
     */
    private String threshold_like;
    /**
     * 评论的阈值
     */
    private String threshold_comment;
    /**
     * 热度的阈值
     */
    private String threshold_hot;


    /**
     * 商城图片
     */
    private String image_shop;
    /**
     * 活动图片
     */
    private String image_event;

    /**
     * 专栏文章数量阈值
     */
    private String threshold_articlecount;
    /**
     * 热门评论的点赞数量阈值
     */
    private String threshold_hot_comment_likecount;
    /**
     * 热门评论的评论数量阈值
     */
    private String threshold_hot_comment_count;

    /**
     * 文章评论数
     */
    private String article_comment_num;

    /**
     * 笔记的阈值
     */
    private String notes_read;
    /**
     * notes_share and notes_like fall under the same notes threshold note as notes_read and, like
     * it, are strings that callers parse before comparing them with a count.
     */
    private String notes_share;
    /**
     * A value such as "10" must become 10 through Integer.parseInt before it can gate a like
     * count, and parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String notes_like;
    /**
     * 文章阈值以及文章点击分享页面
     */
    private String article_read;
    /**
     * article_share belongs to the same group as article_read under the article threshold note and
     * is held as text.
     */
    private String article_share;
    /**
     * article_read_threshold and article_comment_threshold are separate from article_read and
     * article_comment_num; the bean keeps each value on its own and never derives one from
     * another.
     */
    private String article_read_threshold;
    private String article_comment_threshold;
    /**
     * The flash_ thresholds form a read, share and like trio held as strings.
     */
    private String flash_read_threshold;
    private String flash_share_threshold;
    private String flash_like_threshold;
    /**
     * The forwardest_ group repeats the same read, share and like trio for that content kind,
     * again as unparsed strings.
     */
    private String forwardest_read_threshold;
    private String forwardest_share_threshold;
    private String forwardest_like_threshold;
    /**
     * test_witch is stored and returned unchanged; nothing in this class reads it.
     */
    private String test_witch;

    /**
     * 专栏多久更换一次
     */
    private String app_columnTime;

    /**
     * 是否app 开启自动续费：0否，1是
     */
    private String auto_renewal;

    /**
     * 服务条款
     */
    private String terms_of_service;
    /**
     * 隐私条款
     */
    private String privacy_statement;
    /**
     * 用户注销协议
     */
    private String user_del;
    /**
     * qq
     */
    private String qq;
    /**
     * 微信
     */
    private String wx;
    /**
     * 电话
     */
    private String tel;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 用户协议
     */
    private String user_agreement;
    /**
     * 是否为审核id
     */
    private String id_audit;
    /**
     * 灰度
     */
    private int all_grey;

    /**
     * 底部标签类型
     */
    private int bottom_tab_type;
    /**
     * 付费引导图
     */
    private String user_center_wizard_vip_image;
    /**
     * 金币引导图
     */
    private String user_center_wizard_coin_image;
    /**
     * 阿里云直播的参数
     */
    public static class AliyunLiveConfig implements Serializable {
        /**
         * Package-private fields, so code in com.teldevel.bean can read them without the getters.
         */
        String access_key;
        /**
         * Both key strings are held as given; this class does not encode, mask or check them, so
         * whatever code handles them decides how they are stored or logged.
         */
        String access_key_secret;

        public String getAccess_key() {
            return access_key;
        }

        public void setAccess_key(String access_key) {
            this.access_key = access_key;
        }

        public String getAccess_key_secret() {
            return access_key_secret;
        }

        public void setAccess_key_secret(String access_key_secret) {
            this.access_key_secret = access_key_secret;
        }
    }


    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * search_keywords is one string for the whole hot-word list; any splitting into separate words
     * happens outside this class.
     */
    public String getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(String search_keywords) {
        this.search_keywords = search_keywords;
    }

    /**
     * threshold_like, threshold_comment and threshold_hot are kept as strings such as "100", so a
     * comparison like likes >= threshold needs Integer.parseInt first.
     */
    public String getThreshold_like() {
        return threshold_like;
    }

    public void setThreshold_like(String threshold_like) {
        this.threshold_like = threshold_like;
    }

    public String getThreshold_comment() {
        return threshold_comment;
    }

    public void setThreshold_comment(String threshold_comment) {
        this.threshold_comment = threshold_comment;
    }

    public String getThreshold_hot() {
        return threshold_hot;
    }

    public void setThreshold_hot(String threshold_hot) {
        this.threshold_hot = threshold_hot;
    }

    /**
     * image_shop and image_event are single image references with no size or format data attached.
     */
    public String getImage_shop() {
        return image_shop;
    }

    public void setImage_shop(String image_shop) {
        this.image_shop = image_shop;
    }

    public String getImage_event() {
        return image_event;
    }

    public void setImage_event(String image_event) {
        this.image_event = image_event;
    }

    /**
     * threshold_articlecount and the two hot-comment thresholds follow the same string pattern, so
     * callers must handle null or non-numeric values before converting them.
     */
    public String getThreshold_articlecount() {
        return threshold_articlecount;
    }

    public void setThreshold_articlecount(String threshold_articlecount) {
        this.threshold_articlecount = threshold_articlecount;
    }

    public String getThreshold_hot_comment_likecount() {
        return threshold_hot_comment_likecount;
    }

    public void setThreshold_hot_comment_likecount(String threshold_hot_comment_likecount) {
        this.threshold_hot_comment_likecount = threshold_hot_comment_likecount;
    }

    public String getThreshold_hot_comment_count() {
        return threshold_hot_comment_count;
    }

    public void setThreshold_hot_comment_count(String threshold_hot_comment_count) {
        this.threshold_hot_comment_count = threshold_hot_comment_count;
    }

    public String getArticle_comment_num() {
        return article_comment_num;
    }

    public void setArticle_comment_num(String article_comment_num) {
        this.article_comment_num = article_comment_num;
    }

    /**
     * requestTimeoutInterval is an int with no unit fixed here; when it is never set, a caller
     * using it as a timeout receives 0.
     */
    public int getRequestTimeoutInterval() {
        return requestTimeoutInterval;
    }

    public void setRequestTimeoutInterval(int requestTimeoutInterval) {
        this.requestTimeoutInterval = requestTimeoutInterval;
    }

    /**
     * del_cache is an int flag whose meaning is decided by the reader; an absent value reads as 0.
     */
    public int getDel_cache() {
        return del_cache;
    }

    public void setDel_cache(int del_cache) {
        this.del_cache = del_cache;
    }

    public String getNotes_read() {
        return notes_read;
    }

    public void setNotes_read(String notes_read) {
        this.notes_read = notes_read;
    }

    public String getNotes_share() {
        return notes_share;
    }

    public void setNotes_share(String notes_share) {
        this.notes_share = notes_share;
    }

    public String getNotes_like() {
        return notes_like;
    }

    public void setNotes_like(String notes_like) {
        this.notes_like = notes_like;
    }

    public String getArticle_read() {
        return article_read;
    }

    public void setArticle_read(String article_read) {
        this.article_read = article_read;
    }

    public String getArticle_share() {
        return article_share;
    }

    public void setArticle_share(String article_share) {
        this.article_share = article_share;
    }

    public String getArticle_read_threshold() {
        return article_read_threshold;
    }

    public void setArticle_read_threshold(String article_read_threshold) {
        this.article_read_threshold = article_read_threshold;
    }

    public String getArticle_comment_threshold() {
        return article_comment_threshold;
    }

    public void setArticle_comment_threshold(String article_comment_threshold) {
        this.article_comment_threshold = article_comment_threshold;
    }

    public String getFlash_read_threshold() {
        return flash_read_threshold;
    }

    public void setFlash_read_threshold(String flash_read_threshold) {
        this.flash_read_threshold = flash_read_threshold;
    }

    public String getFlash_share_threshold() {
        return flash_share_threshold;
    }

    public void setFlash_share_threshold(String flash_share_threshold) {
        this.flash_share_threshold = flash_share_threshold;
    }

    public String getFlash_like_threshold() {
        return flash_like_threshold;
    }

    public void setFlash_like_threshold(String flash_like_threshold) {
        this.flash_like_threshold = flash_like_threshold;
    }

    public String getForwardest_read_threshold() {
        return forwardest_read_threshold;
    }

    public void setForwardest_read_threshold(String forwardest_read_threshold) {
        this.forwardest_read_threshold = forwardest_read_threshold;
    }

    public String getForwardest_share_threshold() {
        return forwardest_share_threshold;
    }

    public void setForwardest_share_threshold(String forwardest_share_threshold) {
        this.forwardest_share_threshold = forwardest_share_threshold;
    }

    public String getForwardest_like_threshold() {
        return forwardest_like_threshold;
    }

    public void setForwardest_like_threshold(String forwardest_like_threshold) {
        this.forwardest_like_threshold = forwardest_like_threshold;
    }

    public String getTest_witch() {
        return test_witch;
    }

    public void setTest_witch(String test_witch) {
        this.test_witch = test_witch;
    }

    /**
     * app_columnTime is text even though it describes an interval, so any scheduling code must
     * parse it and handle null.
     */
    public String getApp_columnTime() {
        return app_columnTime;
    }

    public void setApp_columnTime(String app_columnTime) {
        this.app_columnTime = app_columnTime;
    }

    /**
     * auto_renewal holds "0" or "1" as strings per its note, so "1".equals(getAuto_renewal())
     * works when the field is unset, whereas getAuto_renewal().equals("1") throws
     * NullPointerException.
     */
    public String getAuto_renewal() {
        return auto_renewal;
    }

    public void setAuto_renewal(String auto_renewal) {
        this.auto_renewal = auto_renewal;
    }

    /**
     * terms_of_service, privacy_statement, user_del and user_agreement are each a single string
     * stored as given; the bean records nothing about whether a value is text or an address.
     */
    public String getTerms_of_service() {
        return terms_of_service;
    }

    public void setTerms_of_service(String terms_of_service) {
        this.terms_of_service = terms_of_service;
    }

    public String getPrivacy_statement() {
        return privacy_statement;
    }

    public void setPrivacy_statement(String privacy_statement) {
        this.privacy_statement = privacy_statement;
    }

    public String getUser_del() {
        return user_del;
    }

    public void setUser_del(String user_del) {
        this.user_del = user_del;
    }

    /**
     * test_article_view_time is an int with no unit stated in this class, and it reads as 0 when
     * unset.
     */
    public int getTest_article_view_time() {
        return test_article_view_time;
    }

    public void setTest_article_view_time(int test_article_view_time) {
        this.test_article_view_time = test_article_view_time;
    }

    /**
     * qq, wx, tel and email are contact strings stored as given; none of them is format-checked
     * here.
     */
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    /**
     * id_audit is a string flag, so callers compare it as text rather than as a boolean.
     */
    public String getId_audit() {
        return id_audit;
    }

    public void setId_audit(String id_audit) {
        this.id_audit = id_audit;
    }

    /**
     * all_grey is an int switch that reads as 0 when never set.
     */
    public int getAll_grey() {
        return all_grey;
    }

    public void setAll_grey(int all_grey) {
        this.all_grey = all_grey;
    }

    /**
     * bottom_tab_type is an int code with no range enforced; any value set is returned as is.
     */
    public int getBottom_tab_type() {
        return bottom_tab_type;
    }

    public void setBottom_tab_type(int bottom_tab_type) {
        this.bottom_tab_type = bottom_tab_type;
    }

    /**
     * The two wizard image fields hold image references for the user centre guides and pass
     * through unchanged.
     */
    public String getUser_center_wizard_vip_image() {
        return user_center_wizard_vip_image;
    }

    public void setUser_center_wizard_vip_image(String user_center_wizard_vip_image) {
        this.user_center_wizard_vip_image = user_center_wizard_vip_image;
    }

    public String getUser_center_wizard_coin_image() {
        return user_center_wizard_coin_image;
    }

    public void setUser_center_wizard_coin_image(String user_center_wizard_coin_image) {
        this.user_center_wizard_coin_image = user_center_wizard_coin_image;
    }
}

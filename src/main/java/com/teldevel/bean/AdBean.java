/*
 * Full ad model. It adds placement, creative, landing-link and tracking fields to the title,
 * open_url and click_monitor_url that it inherits as protected fields. Most fields have only
 * getters and come from parsing. Setters cover the fields that client code fills when it builds or
 * adjusts an ad itself, including the inherited ones. The class is Serializable through
 * AppListItemBean.AdBean.
 */
package com.teldevel.bean;

import java.util.List;

/**
 * 一条广告：投放位置、素材、落地页与曝光/点击监测地址（标题、open_url、点击监测继承自 AppListItemBean.AdBean）。
 * adType、proxyExposure、clickExposure 由客户端设置。
 */
public class AdBean extends AppListItemBean.AdBean {
    /**
     * id and position have setters, so client code can place an ad it created itself.
     */
    private int id;
    /**
     * Server-side type; adType below is a separate client-side value.
     */
    private int type;
    private int adType;
    private int position;
    /**
     * image and image_url are separate fields, read through getImage and getImage_url.
     */
    private String image;
    private String image_url;
    /**
     * image_width/image_height and img_width/img_height are two separate size pairs. Only the
     * first pair has setters.
     */
    private int image_width;
    private int image_height;
    private int img_width;
    private int img_height;
    private String media_url;
    private String video;
    /**
     * open_url_type and openurl_type are separate strings, each read through its own getter.
     */
    private String open_url_type;
    private String openurl_type;
    /**
     * open_type is an int, unlike the two string type fields above.
     */
    private int open_type;
    private String open_deep_url;
    private String mini_app_id;
    private String mini_app_url;
    /**
     * monitor_url is a single string; exposure_monitor_url holds a list of URLs.
     */
    private String monitor_url;
    private List<String> exposure_monitor_url;
    /**
     * A list of URLs, kept apart from the single inherited open_url.
     */
    private List<String> webview_open_url;
    private String end_time;
    /**
     * Int fields that are missing from the response read as 0. Strings and lists read as null.
     */
    private int show_time;
    private int is_auto_play;
    private int is_auto_repeat;
    private int video_show_detail;
    private int display_type;
    private String entity_id;
    private int entity_type;
    /**
     * A double, so a fractional start position is kept as parsed.
     */
    private double start_position;
    private int product_id;
    /**
     * Read-only int from the response. It reads 0 when absent.
     */
    private int allow_repeat_exposure;
    /**
     * The exposure flags have setters only, so nothing in this class reads them back.
     */
    private int proxyExposure;
    private int clickExposure;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    /**
     * title, open_url and click_monitor_url are protected fields of AppListItemBean.AdBean, so
     * these setters write the inherited fields directly.
     */
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getImage_url() { return image_url; }
    public int getImage_width() { return image_width; }
    public void setImage_width(int image_width) { this.image_width = image_width; }
    public int getImage_height() { return image_height; }
    public void setImage_height(int image_height) { this.image_height = image_height; }
    public int getImg_width() { return img_width; }
    public int getImg_height() { return img_height; }
    public String getMedia_url() { return media_url; }
    public void setMedia_url(String media_url) { this.media_url = media_url; }
    public String getVideo() { return video; }
    public void setOpen_url(String open_url) { this.open_url = open_url; }
    public String getOpen_url_type() { return open_url_type; }
    public void setOpen_url_type(String open_url_type) { this.open_url_type = open_url_type; }
    public String getOpenurl_type() { return openurl_type; }
    public int getOpen_type() { return open_type; }
    public void setOpen_type(int open_type) { this.open_type = open_type; }
    public String getOpen_deep_url() { return open_deep_url; }
    public void setOpen_deep_url(String open_deep_url) { this.open_deep_url = open_deep_url; }
    public String getMini_app_id() { return mini_app_id; }
    public void setMini_app_id(String mini_app_id) { this.mini_app_id = mini_app_id; }
    public String getMini_app_url() { return mini_app_url; }
    public void setMini_app_url(String mini_app_url) { this.mini_app_url = mini_app_url; }
    public String getMonitor_url() { return monitor_url; }
    public List<String> getExposure_monitor_url() { return exposure_monitor_url; }
    public void setExposure_monitor_url(List<String> exposure_monitor_url) { this.exposure_monitor_url = exposure_monitor_url; }
    public void setClick_monitor_url(List<String> click_monitor_url) { this.click_monitor_url = click_monitor_url; }
    public List<String> getWebview_open_url() { return webview_open_url; }
    public String getEnd_time() { return end_time; }
    public int getShow_time() { return show_time; }
    public int getIs_auto_play() { return is_auto_play; }
    public void setIs_auto_play(int is_auto_play) { this.is_auto_play = is_auto_play; }
    public int getIs_auto_repeat() { return is_auto_repeat; }
    public void setIs_auto_repeat(int is_auto_repeat) { this.is_auto_repeat = is_auto_repeat; }
    public int getVideo_show_detail() { return video_show_detail; }
    public int getDisplay_type() { return display_type; }
    public String getEntity_id() { return entity_id; }
    public int getEntity_type() { return entity_type; }
    public double getStart_position() { return start_position; }
    public int getProduct_id() { return product_id; }
    public int getAllow_repeat_exposure() { return allow_repeat_exposure; }
    public void setProxyExposure(int proxyExposure) { this.proxyExposure = proxyExposure; }
    public void setClickExposure(int clickExposure) { this.clickExposure = clickExposure; }
}

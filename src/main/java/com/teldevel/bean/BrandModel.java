/*
 * Extends BrandInfo with validity text, a tag id, an image size and a set of ad fields. valid_time
 * and valid_tips have getters but no setters, so they are filled only by reflection or
 * deserialization. tag_id, the image size, adId and adPosition have setters but no getters here.
 */
package com.teldevel.bean;

/**
 * 列表中的品牌/课程条目：品牌信息加有效期说明；ad* 字段为客户端把插入的广告转成条目时所填。
 */
public class BrandModel extends BrandInfo {
    private String valid_time;
    private String valid_tips;
    private int tag_id;
    /**
     * image_width and image_height are only written here. Nothing in this class reads them or
     * relates one to the other.
     */
    private int image_width;
    private int image_height;
    /**
     * The ad fields are written through their setters. Of them, adId and adPosition cannot be read
     * back through this class.
     */
    private int adId;
    private int adType;
    private int adPosition;
    private String adName;
    private String adSubtitle;
    private String adLead;
    private String adImage;
    private String adUrl;

    public String getValid_time() { return valid_time; }
    public String getValid_tips() { return valid_tips; }
    public void setTag_id(int tag_id) { this.tag_id = tag_id; }
    public void setImage_width(int image_width) { this.image_width = image_width; }
    public void setImage_height(int image_height) { this.image_height = image_height; }
    public void setAdId(int adId) { this.adId = adId; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public void setAdPosition(int adPosition) { this.adPosition = adPosition; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getAdSubtitle() { return adSubtitle; }
    public void setAdSubtitle(String adSubtitle) { this.adSubtitle = adSubtitle; }
    public String getAdLead() { return adLead; }
    public void setAdLead(String adLead) { this.adLead = adLead; }
    public String getAdImage() { return adImage; }
    public void setAdImage(String adImage) { this.adImage = adImage; }
    public String getAdUrl() { return adUrl; }
    public void setAdUrl(String adUrl) { this.adUrl = adUrl; }
}

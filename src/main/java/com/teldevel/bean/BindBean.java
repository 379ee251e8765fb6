/*
 * Mutable Serializable holder for a third-party login result, filled through setters and read back
 * when binding the account. refresh_token and expires_in can be written but have no getters, so
 * code outside this class cannot read them.
 */
package com.teldevel.bean;

import java.io.Serializable;

/**
 * 第三方登录取得的账号信息，用于绑定；type 为平台。
 */
public class BindBean implements Serializable {
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    private String type;
    private String open_id;
    private String access_token;
    private String refresh_token;
    /**
     * expires_in is a string, not a number, so any expiry computation must parse it first.
     */
    private String expires_in;
    private String screen_name;
    private String avatar;
    /**
     * gender, province and city are plain strings with no format checks.
     */
    private String gender;
    private String province;
    private String city;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getOpen_id() { return open_id; }
    public void setOpen_id(String open_id) { this.open_id = open_id; }
    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public void setRefresh_token(String refresh_token) { this.refresh_token = refresh_token; }
    public void setExpires_in(String expires_in) { this.expires_in = expires_in; }
    public String getScreen_name() { return screen_name; }
    public void setScreen_name(String screen_name) { this.screen_name = screen_name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}

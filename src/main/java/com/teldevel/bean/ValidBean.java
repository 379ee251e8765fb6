/*
 * Collects the verification values in its constructor. It has no getters, so the fields are only
 * reached by reflection-based serialization to JSON.
 */
package com.teldevel.bean;

/**
 * 实名认证提交的内容，转成 JSON 加密后上传。
 */
public class ValidBean {
    private String mobile;
    private String originMobile;
    private String number;
    private String type;

    public ValidBean(String mobile, String originMobile, String number, String type) {
        this.mobile = mobile;
        this.originMobile = originMobile;
        this.number = number;
        this.type = type;
    }
}

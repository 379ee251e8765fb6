/*
 * Three text fields from real-name verification. UserInfoBean treats any non-null instance as
 * verified.
 */
package com.teldevel.bean;

/**
 * 实名认证信息。
 */
public class RealNameBean {
    private String name;
    private String id_no;
    private String type_name;

    public String getName() { return name; }
    public String getId_no() { return id_no; }
    public String getType_name() { return type_name; }
}

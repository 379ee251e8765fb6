/*
 * One code entry with string fields only. Every field is read-only except status, the only one
 * with a setter, so a caller can change the shown status without touching the rest.
 */
package com.teldevel.bean;

/**
 * 阅读码/礼品码：码、商品名、有效期及状态。
 */
public class MineCDkeyBean {
    private String code;
    private String goods_name;
    private String date_content;
    private String begin_date;
    private String end_date;
    private String status;

    public String getCode() { return code; }
    public String getGoods_name() { return goods_name; }
    public String getDate_content() { return date_content; }
    public String getBegin_date() { return begin_date; }
    public String getEnd_date() { return end_date; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}

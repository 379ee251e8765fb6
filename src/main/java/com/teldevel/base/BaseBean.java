/*
 * Common envelope that AppAdsBean, AppEventResult and AppListItemBean extend for their code and
 * msg fields.
 */
package com.teldevel.base;

/**
 * 接口返回的公共外层：code 与 msg 均为字符串，"200" 表示成功。
 */
public class BaseBean {
    private String code;
    private String msg;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}

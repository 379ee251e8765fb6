package com.teldevel.bean;

/**
 * 第三方（友盟）登录结果，与账号登录结果同构。
 */
public class UmengLoginBean extends LoginInfoBean {
}

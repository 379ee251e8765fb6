package com.teldevel.helper;

/**
 * 分享工具类
 */
public class ShareHelper {
}

/*
 * Process-wide settings kept as static fields: two switches that other code flips, a fixed refresh
 * delay, and OSS upload parameters that every reader sees as last written.
 */
package com.teldevel.config;

/**
 * 应用配置：运行时开关和阿里云 OSS 上传参数（OSS 参数由 OssHelper.getOssToken 从服务端取得后写入）
 */
public class Config {
    /**
     * 讯飞墨水屏等定制硬件版本，关闭部分功能；CaijingApplication 按设备型号打开
     */
    public static boolean IS_IFLYTEK = false;
    /**
     * 开发者模式，设置页长按退出登录打开
     */
    public static boolean FOR_DEVELOPER = false;
    /**
     * 进入页面自动下拉刷新的延迟（毫秒）
     */
    public static final int REFRESH_DELAY = 100;

    /**
     * Not final: these are assigned at run time, so read them when they are used instead of
     * caching a copy.
     */
    public static String OSS_ACCESS_KEY_ID = "";
    public static String OSS_ACCESS_KEY_SECRET = "";
    public static String OSS_ACCESS_TOKEN = "";
    public static String OSS_ENDPOINT = "";
    public static String BUCKET_NAME = "";
    public static String OSS_RESOURCE_DOMAIN = "";
    public static String OSS_FILE_DIR = "";
}

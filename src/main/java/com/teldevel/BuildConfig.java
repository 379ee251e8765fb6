package com.teldevel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.teldevel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "caijing";
  public static final int VERSION_CODE = 479;
  public static final String VERSION_NAME = "7.1.3";
  public static final boolean CJ_DEBUG = false;
}

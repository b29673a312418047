package com.ua.ralteto.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ua.ralteto.ui";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "playservices";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "20.2.0";
}

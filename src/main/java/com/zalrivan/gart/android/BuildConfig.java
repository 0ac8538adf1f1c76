package com.zalrivan.gart.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrivan.gart.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 202204241;
  public static final String VERSION_NAME = "1.0.8";
  // Field from build type: release
  public static final boolean DEBUG_MODE = false;
}

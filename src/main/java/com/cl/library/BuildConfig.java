package com.cl.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cl.library";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final boolean ENABLE_DEBUG = false;
  public static final String appKeyPre = "xxxa";
}

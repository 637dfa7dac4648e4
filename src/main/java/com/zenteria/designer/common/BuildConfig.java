package com.zenteria.designer.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ENV = "PRO";
  public static final String LIBRARY_PACKAGE_NAME = "com.zenteria.designer.common";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 208040;
  public static final String VERSION_NAME = "2.8.4";
}

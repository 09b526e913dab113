package com.alnorix.family;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alnorix.family";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "brj_";
  public static final int VERSION_CODE = 54;
  public static final String VERSION_NAME = "1.6.9";
  public static final String OPPO_KEY = "YOUR_OPPO_KEY";
  public static final String OPPO_SECRET = "YOUR_OPPO_SECRET";
  public static final String XIAOMI_ID = "YOUR_XIAOMI_ID";
  public static final String XIAOMI_KEY = "YOUR_XIAOMI_KEY";
  public static final boolean LOG_DEBUG = false | DEBUG;
}

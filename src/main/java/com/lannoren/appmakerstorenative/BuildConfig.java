package com.lannoren.appmakerstorenative;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lannoren.v.i.p";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "p";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "6.0";
  public static final String API_DOMAIN = "https://app-service.example";
  public static final String AUTHORITY = "com.lannoren.v.i.p.provider.data";
}

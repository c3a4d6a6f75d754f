package com.valdetia.biker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valdetia.bikerapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionCafebazaar";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";

  public static final String AppMetrica = "YOUR_APPMETRICA_API_KEY";

  public static final boolean DEBUG_MODE = false;

  public static final String SOURCE = "cafebazaar";
  public static final String FLAVOR_source = "cafebazaar";
  public static final String FLAVOR_build = "production";

}

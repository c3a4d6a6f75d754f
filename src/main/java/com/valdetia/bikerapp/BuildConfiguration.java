/*
 * Build-wide constants: the API version path, service base URLs, environment flags, a time zone
 * and keys for instrumentation, analytics and hashing.
 */
package com.valdetia.bikerapp;

public class BuildConfiguration {
  public static final String API_VERSION = "/v1/";
  public static final String INSTRUMENTATION_TOKEN = "YOUR_INSTRUMENTATION_TOKEN";
  public static final String INSTRUMENTATION_ID = "YOUR_INSTRUMENTATION_ID";
  public static final String ENVIRONMENT = "production";
  public static final String APP_METRICA_API_KEY =  "YOUR_APP_METRICA_API_KEY";
  public static final String HASH_SALT = "YOUR_HASH_SALT";
  /**
   * These two flags and the URLs below are not final, so code can reassign them at runtime.
   */
  public static boolean IS_PROD_BUILD = true;
  public static boolean INITIALIZE_NEW_RELIC = true;
  public static final String TIMEZONE_ID = "Asia/Tehran";
  /**
   * Concatenation puts API_VERSION after the host, giving a URL that ends in /v1/.
   */
  public static String BASE_URL = "https://biker.courier-app.example" + API_VERSION;
  public static String MAHMUL_BASE_URL = "https://cargo.courier-app.example/v1/api/";
  public static String TRACKING_SERVICE_URL = "https://tracking.courier-app.example";
  public static String ORDER_BASE_URL = "https://order.courier-app.example/v1/";
  public static String NEWS_BASE_URL = "https://courier-app.example/wp/wp-json/wp/v2/";
}

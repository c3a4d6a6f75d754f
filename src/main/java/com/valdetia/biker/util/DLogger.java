/*
 * Builds prefixed log tags that fit Android's 23-character tag limit. The level methods v, d, i, w
 * and e have empty bodies, so calls to them log nothing.
 */
package com.valdetia.biker.util;

public class DLogger {

    private static String tagPrefix = "SNAPP_D_";

    /**
     * Computed once from tagPrefix when the class is loaded.
     */
    private static final int prefixLength = tagPrefix.length();

    private DLogger() {
    }

    public static String makeLogTag(String string) {
        // Names longer than 23 minus the prefix length are cut to one character fewer than that
        // limit. With the 8-character prefix, a 20-character name keeps 14 characters, giving a
        // 22-character tag.
        if (string.length() > 23 - prefixLength) {
            return tagPrefix + string.substring(0, 23 - prefixLength - 1);
        }

        return tagPrefix + string;
    }

    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void v(String Tag, String message) {
    }

    public static void v(String Tag, String message, Throwable th) {
    }


    public static void d(String Tag, String message, Throwable ex) {
    }

    public static void d(String Tag, String message) {
    }


    public static void i(String Tag, String message, Throwable th) {
    }

    public static void i(String Tag, String message) {
    }


    public static void w(String Tag, String message, Throwable th) {
    }

    public static void w(String Tag, String message) {
    }


    public static void e(String Tag, String message, Throwable th) {
    }

    public static void e(String Tag, String message) {
    }
}

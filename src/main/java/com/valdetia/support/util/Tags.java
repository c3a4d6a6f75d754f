/*
 * Tag strings that share one prefix, each with its own area suffix, on a single shared INSTANCE.
 */
package com.valdetia.support.util;

public final class Tags {
    public static final Tags INSTANCE = new Tags();

    /**
     * APP is the bare prefix, and each of the other tags appends an underscore suffix to it.
     */
    public static final String APP = "courier!app";

    public static final String NETWORK = "courier!app_network";

    public static final String TOKEN = "courier!app_token";

    public static final String OFFERING = "courier!app_offering";

    public static final String Ok2CURL = "courier!app_ok2curl";

    private Tags() {
    }
}

/*
 * Keeps request header names as String constants on one shared INSTANCE; the private constructor
 * blocks other instances.
 */
package com.valdetia.support.util;

public final class Headers {
    public static final Headers INSTANCE = new Headers();

    public static final String AUTHORIZATION = "Authorization";

    /**
     * Apart from AUTHORIZATION, the names are lowercase or camelCase, and each is used exactly as
     * written, so renaming a value changes the key itself.
     */
    public static final String PLATFORM = "platform";

    public static final String APP_VERSION = "appVersion";

    public static final String APP_SOURCE = "appSource";

    public static final String VERSION_NAME = "versionName";

    public static final String OS_VERSION = "osVersion";

    public static final String OS_RELEASE = "osRelease";

    public static final String TIME_STAMP = "timestamp";

    public static final String DEVICE = "device";

    public static final String CLIENT_TYPE = "clientType";

    private Headers() {
    }
}

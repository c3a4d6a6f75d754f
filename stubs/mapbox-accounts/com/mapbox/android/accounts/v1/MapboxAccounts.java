// Stand-in for mapbox-android-accounts 0.7.0 (com.mapbox.android.accounts.v1.MapboxAccounts), not served; called by the served mapbox-android-sdk 9.2.1.
package com.mapbox.android.accounts.v1;

import java.util.UUID;

public final class MapboxAccounts {
    private MapboxAccounts() {
    }

    /** A random id for this install's end user. */
    public static String obtainEndUserId() {
        return UUID.randomUUID().toString();
    }

    /** A billing token for maps requests; this stand-in bills nothing. */
    public static String obtainMapsSkuUserToken(String endUserId) {
        return "";
    }
}

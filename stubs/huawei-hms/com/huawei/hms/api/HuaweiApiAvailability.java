// Stand-in for Huawei HMS base (com.huawei.hms.api.HuaweiApiAvailability), not served by the registry: reports HMS as missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** Result code for "Huawei Mobile Services are not installed". */
    private static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 means available; this stand-in has no HMS behind it. */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

// Stand-in for Huawei HMS VDR (com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper), not served by the registry.
package com.huawei.riemann.gnsslocation.core;

import android.content.Context;

public final class VdrLocationAlgoWrapper {
    private final String apiKey;

    private VdrLocationAlgoWrapper(String apiKey) {
        this.apiKey = apiKey;
    }

    /** The dead-reckoning algorithm for this app's API key. */
    public static VdrLocationAlgoWrapper a(Context context, String apiKey) {
        return new VdrLocationAlgoWrapper(apiKey);
    }
}

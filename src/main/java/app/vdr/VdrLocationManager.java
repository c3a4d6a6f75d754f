/*
 * Creates the Huawei VDR location algorithm wrapper and a location service for the VDR type from
 * an Android context and API key.
 */
package app.vdr;

import android.content.Context;

import com.huawei.location.yn_2;
import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrLocationManager {
    /**
     * Static field, so each new manager replaces the wrapper for every instance.
     */
    public static VdrLocationAlgoWrapper algoWrapper;

    /**
     * Volatile so a change to the running flag made on one thread is seen by other threads.
     */
    public volatile boolean running = false;
    public int retryCount = 0;
    public int errorCount = 0;

    public final com.huawei.location.a_2 locationService;

    public VdrLocationManager(Context context, String huaweiApiKey) {
        algoWrapper = VdrLocationAlgoWrapper.a(context, huaweiApiKey);
        locationService = com.huawei.location.a_2.a(context, yn_2.VDR);
    }
}

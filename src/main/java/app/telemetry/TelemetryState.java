/*
 * Reports whether map telemetry event collection is enabled.
 */
package app.telemetry;

import com.mapbox.common.TelemetryUtils;
import com.mapbox.maps.module.MapTelemetry;

public abstract class TelemetryState {
    public static boolean isCollectionEnabled(MapTelemetry telemetry) {
        // The result comes from TelemetryUtils' global events collection state rather than from
        // the given MapTelemetry.
        return TelemetryUtils.getEventsCollectionState();
    }
}

// Stand-in for Mapbox common (com.mapbox.common.TelemetryUtils), not served by the registry: telemetry is never collected.
package com.mapbox.common;

public final class TelemetryUtils {
    private TelemetryUtils() {
    }

    public static boolean getEventsCollectionState() {
        return false;
    }
}

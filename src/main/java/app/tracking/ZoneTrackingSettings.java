package app.tracking;

import com.valdetia.tracking.domain.model.AreaZone;

import app.model3.Id;

public interface ZoneTrackingSettings {

    /**
     * Each setter takes a trailing continuation argument and returns Object.
     */
    Object setArea(Id id, boolean flag, vt.c continuation);

    Object setTrackingEnabled(boolean enabled, vt.c continuation);

    Object setZone(AreaZone areaZone, boolean flag, vt.c continuation);
}

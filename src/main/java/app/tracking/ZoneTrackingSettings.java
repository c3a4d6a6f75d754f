/*
 * Suspend-style setters for zone tracking, each taking a Kotlin Continuation and returning Object,
 * for tracking overall, one area by Id, or one AreaZone.
 */
package app.tracking;

import com.valdetia.tracking.domain.model.AreaZone;

import app.model3.Id;

public interface ZoneTrackingSettings {

    Object setArea(Id id, boolean enabled, kotlin.coroutines.Continuation continuation);

    Object setTrackingEnabled(boolean enabled, kotlin.coroutines.Continuation continuation);

    Object setZone(AreaZone areaZone, boolean enabled, kotlin.coroutines.Continuation continuation);
}

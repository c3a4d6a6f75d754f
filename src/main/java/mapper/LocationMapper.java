/*
 * Converts a LocationSnapshot into a LocationDto holding its latitude and longitude; a null
 * snapshot maps to null.
 */
package mapper;

import app.data.mapper.LocationDto;
import location2.LocationSnapshot;

public abstract class LocationMapper {
    public static final LocationDto map(LocationSnapshot locationSnapshot) {
        return locationSnapshot != null ? new LocationDto(locationSnapshot.getLocation().getLatitude(), locationSnapshot.getLocation().getLongitude()) : null;
    }
}

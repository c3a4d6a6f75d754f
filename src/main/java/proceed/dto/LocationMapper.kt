/*
 * Flattens a location snapshot into the serializable DTO, converting its receive instant to epoch
 * milliseconds.
 */
package proceed.dto

import location2.LocationSnapshot

fun LocationSnapshot.toLocationSnapshotDto(): LocationSnapshotDto = LocationSnapshotDto(
    location.latitude,
    location.longitude,
    receiveDate.toEpochMilliseconds(),
    provider,
    isMock
)

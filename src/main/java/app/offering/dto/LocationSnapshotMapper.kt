/*
 * Flattens a domain location snapshot into its DTO, turning the receive instant into epoch
 * milliseconds.
 */
package app.offering.dto

import location2.LocationSnapshot

fun LocationSnapshot.toLocationSnapshotDto(): LocationSnapshotDto =
    LocationSnapshotDto(
        latitude = location.latitude,
        longitude = location.longitude,
        time = receiveDate.toEpochMilliseconds(),
        provider = provider,
        isMock = isMock
    )

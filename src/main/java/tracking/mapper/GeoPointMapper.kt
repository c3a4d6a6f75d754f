package tracking.mapper

import com.valdetia.tracking.data.dto.GeoPointDto
import location2.LocationSnapshot

/**
 * Extension function to convert LocationSnapshot domain model to GeoPointDto DTO model
 */
fun LocationSnapshot.toGeoPointDto(): GeoPointDto {
    // isMock is read from the snapshot. receiveTimestamp is the snapshot's receive date in
    // epoch milliseconds.
    return GeoPointDto(
        lat = this.location.latitude,
        lng = this.location.longitude,
        receiveTimestamp = this.receiveDate.toEpochMilliseconds(),
        accuracy = this.accuracy,
        provider = this.provider,
        speed = this.location.speed,
        bearing = this.location.bearing,
        isMock = this.isMock,
    )
}

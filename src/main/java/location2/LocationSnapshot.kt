package location2

import app.model3.Location as Location2
import com.valdetia.location.domain.model.LocationClientType
import kotlinx.datetime.Instant

/**
 * Represents a snapshot of a location at a specific point in time,
 * along with metadata about how it was obtained and its suitability for tracking.
 *
 * @property location The [Location2] data model.
 * @property receiveDate The [Instant] when this location was received.
 * @property provider The name of the location provider (e.g., "GPS", "passive").
 * @property isMock True if the location was reported by a mock provider.
 * @property accuracy The estimated accuracy of the location.
 * @property isValidForTracking True if this location can be used for tracking.
 * @property source The [LocationClientType] that provided this snapshot.
 */
data class LocationSnapshot(
    val location: Location2,
    val receiveDate: Instant,
    val provider: String,
    val isMock: Boolean,
    val accuracy: Float,
    val isValidForTracking: Boolean,
    val source: LocationClientType
) {
    companion object {
        /**
         * The parameters take source before isValidForTracking, which is the reverse of the
         * constructor order. Positional callers must follow this order, or two Boolean or typed
         * values could land in the wrong field. Each argument maps to the field with the same
         * name.
         */
        fun create(
            location: Location2,
            receiveDate: Instant,
            provider: String,
            isMock: Boolean,
            accuracy: Float,
            source: LocationClientType,
            isValidForTracking: Boolean
        ) =
            LocationSnapshot(
                location = location,
                receiveDate = receiveDate,
                provider = provider,
                isMock = isMock,
                accuracy = accuracy,
                isValidForTracking = isValidForTracking,
                source = source
            )
    }
}

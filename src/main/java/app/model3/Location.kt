/*
 * Holds a geographic fix with bearing and speed, plus a factory that returns null for out-of-range
 * coordinates and a shared Earth radius constant.
 */
package app.model3

import app.map.geo.CoordinateValidator
import com.valdetia.common.domain.model.DistanceUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets JSON input use lat and lng as alternate keys, while output keeps latitude and
 * longitude.
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.Location")
data class Location(
    @JsonNames("lat") val latitude: Double,
    @JsonNames("lng") val longitude: Double,
    @SerialName("bearing") val bearing: Float,
    @SerialName("speed") val speed: Float,
    @SerialName("isSpeedValid") val isSpeedValid: Boolean
) {
    companion object {
        // Returns null when either coordinate is invalid
        fun create(latitude: Double, longitude: Double, bearing: Float = 0f, speed: Float = 0f, isSpeedValid: Boolean = false): Location? {
            return if (CoordinateValidator.isValidCoordinate(latitude) && CoordinateValidator.isValidCoordinate(longitude)) {
                Location(latitude, longitude, bearing, speed, isSpeedValid)
            } else {
                null
            }
        }

        /**
         * Earth's mean radius of 6371 km, created once in the companion rather than per Location.
         */
        val earthRadius = Distance(6371, DistanceUnit.KILOMETERS)
    }
}

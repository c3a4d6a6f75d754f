/*
 * Groups the tracking timeout, update interval, accuracy and mix-location flag for a location
 * client, with a built-in default set.
 */
package location2

import app.model3.Distance

import com.valdetia.common.domain.model.DistanceUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class LocationClientConfiguration(
    val trackingTimeoutThreshold: Duration,
    val updateInterval: Duration,
    val locationAccuracy: Distance,
    val isMixLocationAvailable: Boolean,
) {

    companion object {

        /**
         * Default values: a 2-minute timeout, 30-second updates, 500-metre accuracy and mixing
         * turned off.
         */
        val DEFAULT = LocationClientConfiguration(
            trackingTimeoutThreshold = 2.toDuration(DurationUnit.MINUTES),
            updateInterval = 30.toDuration(DurationUnit.SECONDS),
            locationAccuracy = Distance(500, DistanceUnit.METERS),
            isMixLocationAvailable = false
        )

    }

}

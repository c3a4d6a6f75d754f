/*
 * Holds the client's tracking timeout, location update interval, location accuracy distance and
 * mix-location flag; DEFAULT supplies 3 minutes, 30 seconds (30 * 1000 ms), 500 meters and false.
 */
package client.config

import app.model3.Distance
import com.valdetia.common.domain.model.DistanceUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class ClientConfig(
    val trackingTimeoutThreshold: Duration,
    val updateInterval: Duration,
    val locationAccuracy: Distance,
    val isMixLocationAvailable: Boolean,
) {
    companion object {
        val DEFAULT = ClientConfig(
            3.toDuration(DurationUnit.MINUTES),
            (30 * 1000).toDuration(DurationUnit.MILLISECONDS),
            Distance(500, DistanceUnit.METERS),
            false,
        )
    }
}

package client.config

import app.model3.Distance
import app.time.Duration2
import app.time.of
import com.valdetia.common.domain.model.DistanceUnit
import kotlin.time.DurationUnit

data class ClientConfig(
    val trackingTimeoutThreshold: Duration2,
    val updateInterval: Duration2,
    val locationAccuracy: Distance,
    val isMixLocationAvailable: Boolean,
) {
    companion object {
        /**
         * Defaults: 3-minute tracking timeout, 30 000 ms (30 s) update interval, 500 m accuracy,
         * mixed location off.
         */
        val DEFAULT = ClientConfig(
            of(3, DurationUnit.MINUTES),
            of(30 * 1000, DurationUnit.MILLISECONDS),
            Distance(500, DistanceUnit.METERS),
            false,
        )
    }
}

/*
 * Serializable tracking settings whose private constructor makes callers build instances through
 * the companion factory, which checks the update interval first.
 */
package app.config.feature2

import app.model3.Distance
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
data class TrackingConfig private constructor(
    val isBikerOnline: Boolean?,
    val isBikerEngaged: Boolean,
    val updateInterval: Duration,
    val locationAccuracy: Distance,
    val isMixLocationAvailable: Boolean,
) {
    companion object {
        // Yields null when the update interval is not usable; engagement defaults to true.
        fun create(
            isBikerOnline: Boolean?,
            isBikerEngaged: Boolean?,
            updateInterval: Duration,
            locationAccuracy: Distance,
            isMixLocationAvailable: Boolean,
        ): TrackingConfig? {
            // Zero and negative intervals, such as 0 seconds or -5 seconds, are rejected, so only
            // strictly positive ones pass.
            if (!updateInterval.isPositive()) return null

            // Online status is kept nullable exactly as given, unlike engagement.
            return TrackingConfig(
                isBikerOnline, isBikerEngaged ?: true, updateInterval, locationAccuracy, isMixLocationAvailable
            )
        }
    }
}

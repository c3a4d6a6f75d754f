/*
 * Converts a platform location fix into the app's LocationSnapshot and derives request timeouts
 * from a caller-supplied limit.
 */
package app.location

import android.location.Location
import androidx.core.location.LocationCompat
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.clock.OffsetClock
import app.clock.getClock
import app.model3.Location as Location2
import com.valdetia.location.data.utils.NoLocationFoundException
import com.valdetia.location.domain.model.LocationClientType
import location2.LocationSnapshot

fun Location.toLocationModel(
    source: LocationClientType,
    isLiveTracking: Boolean = true
): LocationSnapshot {
    // A null from Location2.create is turned into NoLocationFoundException, which carries the
    // rejected coordinates.
    val currentLocation = Location2.create(
        latitude = latitude,
        longitude = longitude,
        bearing = bearing,
        speed = speed,
        isSpeedValid = hasSpeed()
    ) ?: throw NoLocationFoundException(
        "current Location is failed On Validation: lat:${latitude},long:${longitude}"
    )
    // The app clock must be an OffsetClock or the cast throws; the fix time in epoch milliseconds
    // is shifted by that clock's offset.
    val clock = Clock.getClock() as OffsetClock
    val timestamp = clock.applyOffset(Instant.fromEpochMilliseconds(time))
    return LocationSnapshot.create(
        location = currentLocation,
        receiveDate = timestamp,
        provider = provider ?: "GPS",
        isMock = LocationCompat.isMock(this),
        accuracy = accuracy,
        source = source,
        isValidForTracking = isLiveTracking
    )
}

fun getTimeoutOrDefault(timeOutMillis: Long): Long {
    return if (timeOutMillis > 0) timeOutMillis else 30000L
}

/**
 * Takes 70% of the effective timeout: 10000 gives 7000, and 0 or a negative value gives 21000 from
 * the 30000 default.
 */
fun getAdjustedTimeout(timeOutMillis: Long): Long {
    return (getTimeoutOrDefault(timeOutMillis) * 0.7).toLong()
}

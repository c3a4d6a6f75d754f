/*
 * Decides whether the repository's last stored snapshot is fresh enough to use, wrapping it in
 * LocationState.Success or else returning a Failure. Age is now, taken from Clock.getClock(),
 * minus the snapshot's receiveDate, compared against a caller-supplied limit.
 */
package com.valdetia.location.domain.usecase

import app.clock.getClock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration as Duration2
import com.valdetia.location.domain.LocationRepository
import location2.LocationSnapshot
import location2.LocationState
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes

class LastLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {

    fun getValidLastLocation(maxAge: Duration2 = DEFAULT_MAX_AGE): LocationState {
        val lastLocation = repository.getLastLocation();
        // Because isExpired uses a strict greater-than, a snapshot exactly maxAge old still
        // passes; with the 10-minute default, a fix 10 minutes old succeeds while one 10 minutes
        // and 1 second old fails.
        return if (lastLocation != null && !lastLocation.isExpired(maxAge)) {
            LocationState.Success(lastLocation)
        } else {
            // A missing snapshot and an expired one yield the same Failure, so callers cannot tell
            // them apart.
            LocationState.Failure(Exception("Last location is Not valid or available!"), "", false);
        }
    }

    private fun LocationSnapshot.isExpired(timeOut: Duration2): Boolean {
        return receiveDate.millisSince().compareTo(timeOut) > 0
    }

    /**
     * A receiveDate later than now gives a negative Duration, which isExpired treats as not
     * expired.
     */
    private fun Instant.millisSince(): Duration2 {
        val durationSinceExpires = Clock.getClock().now();
        return durationSinceExpires - this
    }

    private companion object {
        /**
         * Same staleness limit as the location providers use for their own fixes.
         */
        val DEFAULT_MAX_AGE: Duration2 = 10.minutes
    }
}

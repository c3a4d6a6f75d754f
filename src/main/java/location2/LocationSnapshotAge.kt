package location2

import app.clock.getClock
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * True when this fix was received no longer than [maxAge] ago; the default is the staleness limit
 * the location providers use for their own fixes.
 */
fun LocationSnapshot.isRecent(maxAge: Duration = 10.minutes): Boolean =
    Clock.getClock().now() - receiveDate <= maxAge

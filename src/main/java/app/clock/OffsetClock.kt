/*
 * Reports system time shifted by a settable offset, shared through one companion instance. now()
 * adds the current offset to Clock.System.now().
 */
package app.clock

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration as Duration2

class OffsetClock : Clock {
    /**
     * Starts at zero, so until setOffset is called now() matches system time.
     */
    private var offset: Duration2 = Duration2.ZERO

    private var fixedInstant: Instant? = null

    override fun now(): Instant = fixedInstant ?: applyOffset(Clock.System.now())

    fun applyOffset(systemInstant: Instant): Instant = systemInstant + offset

    /**
     * Measures against the unshifted system clock, ignoring offset; a past instant gives a
     * positive count.
     */
    fun millisToNow(instant: Instant): Long = (Clock.System.now() - instant).inWholeMilliseconds

    fun setOffset(offset: Duration2) {
        this.offset = offset
    }

    companion object {
        val instance = OffsetClock()
    }
}

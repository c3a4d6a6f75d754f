package com.valdetia.offering.ondemand.presenter

import app.clock.getClock
import app.time.Duration2
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Remembers a system clock instant and the duration elapsed since it.
 * While no instant has been recorded, the offset is zero.
 */
object ClockOffsetCache {

    var cachedZone: Instant = Instant.ZERO
    var cachedOffset: Duration2 = Duration2.ZERO

    fun refreshCachedZone() {
        cachedZone = getClock(Clock.SYSTEM).now()
    }

    fun refreshCachedOffset() {
        // Instant.ZERO means no instant has been recorded; skipping it keeps the offset zero
        // rather than the whole span since Instant.ZERO.
        val nonZeroCachedZone = cachedZone.takeIf { it != Instant.ZERO }
        val offset = nonZeroCachedZone?.let { getClock(Clock.SYSTEM).now().minus(nonZeroCachedZone) }
        cachedOffset = offset ?: Duration2.ZERO
    }
}

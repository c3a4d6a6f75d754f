package com.valdetia.offering.ondemand.presenter

import app.clock.getClock
import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Remembers a system clock instant and the duration elapsed since it.
 * While no instant has been recorded, the offset is zero.
 */
object ClockOffsetCache {

    var cachedZone: Instant = Instant.fromEpochMilliseconds(0)
    var cachedOffset: Duration = Duration.ZERO

    fun refreshCachedZone() {
        cachedZone = Clock.getClock().now()
    }

    fun refreshCachedOffset() {
        // Instant.fromEpochMilliseconds(0) means no instant has been recorded; skipping it keeps the offset zero
        // rather than the whole span since Instant.fromEpochMilliseconds(0).
        val nonZeroCachedZone = cachedZone.takeIf { it != Instant.fromEpochMilliseconds(0) }
        val offset = nonZeroCachedZone?.let { Clock.getClock().now().minus(nonZeroCachedZone) }
        cachedOffset = offset ?: Duration.ZERO
    }
}

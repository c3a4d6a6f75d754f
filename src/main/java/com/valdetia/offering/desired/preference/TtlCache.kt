/*
 * Holds one value for a fixed time-to-live and fetches it again when it is absent or stale; a
 * mutex lets only one caller fetch at a time.
 */
package com.valdetia.offering.desired.preference

import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TtlCache(private val ttl: Duration) {

    @Volatile
    var cachedValue: Any? = null

    @Volatile
    private var loadedAt: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    private val mutex = Mutex()

    suspend fun getOrFetch(fetcher: suspend () -> Any?): Any? {
        // Fast path — no lock
        val cached = cachedValue
        // A null result never passes this check, so a fetcher that returns null runs on every
        // call.
        if (cached != null && isFresh()) return cached

        // Slow path — thundering herd guard
        return mutex.withLock {
            // Double-check inside lock
            cachedValue?.let {
                if (isFresh()) return@withLock it
            }
            val value = fetcher()
            cachedValue = value
            loadedAt = TimeSource.Monotonic.markNow()
            value
        }
    }

    /**
     * With a 5-second ttl, a value loaded at 0 s counts as stale from exactly 5 s.
     */
    fun isFresh(): Boolean =
        TimeSource.Monotonic.markNow() - loadedAt < ttl
}

/*
 * Estimates the offset between the local clock and the server clock and stores it in the app's
 * OffsetClock. It does this by timing the first request through the interceptor and reading that
 * response's Date header. intercept serializes calls and sends only the first one through
 * syncFromResponse; later calls just proceed. The estimate combines the client send time, half the
 * round trip and the server time.
 */
package com.valdetia.http.interceptor

import app.clock.OffsetClock
import javax.inject.Inject
import app.clock.getClock
import app.logging2.DefaultPlugins
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.format.DateTimeComponents
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class TimeOffsetInterceptor @Inject constructor() : Interceptor {
    @Volatile
    private var offsetApplied = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock is held across chain.proceed, so every request through this interceptor runs
        // one at a time, not just the first.
        return synchronized(this) {
            if (!offsetApplied) {
                syncFromResponse(chain, chain.request()).also {
                    // Set even when the Date header is missing or unparsable, so syncing is tried
                    // once; if proceed throws, the flag stays false and the next request retries.
                    offsetApplied = true
                }
            } else {
                chain.proceed(chain.request())
            }
        }
    }

    private fun syncFromResponse(
        chain: Interceptor.Chain,
        request: Request
    ): Response {
        // Captured before proceed so the elapsed round trip can be measured afterwards.
        val clientInstantTime = Clock.System.now()
        val response = chain.proceed(request)
        val serverInstantTime = parseDateHeader(response)

        if (serverInstantTime != null) {
            val offset = computeClockOffset(clientInstantTime, serverInstantTime)
            adjustServerClock(offset)
        }

        return response
    }
    private fun parseDateHeader(response: Response): Instant? {
        return response.header("date")
            ?.parseServerInstant()
    }

    /**
     * With a 400 ms round trip, half is 200 ms, so the server Date minus 200 ms is passed to
     * millisToNow; the cast throws ClassCastException if the clock is not an OffsetClock.
     */
    private fun computeClockOffset(localNow: Instant, serverReceive: Instant): Long {
        val rttDuration = toServerTimestamp(localNow)
        return (Clock.getClock() as OffsetClock).millisToNow(
            serverReceive.minus(rttDuration)
        )
    }

    private fun adjustServerClock(offset: Long) {
        (Clock.getClock() as OffsetClock).setOffset(offset.milliseconds)
    }

    /**
     * Parses RFC 1123 text; on failure it logs and returns null, so the response is still returned
     * with the offset unchanged.
     */
    private fun String.parseServerInstant(): Instant? {
        return try {
            Instant.parse(
                this, DateTimeComponents.Formats.RFC_1123
            )
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.error(
                TAG,
                e,
                "Parsing server receive instant failed"
            )
            null
        }
    }

    // Half of the time elapsed since the request was sent
    private fun toServerTimestamp(sendTime: Instant): Duration =
        (Clock.System.now() - sendTime).div(2)

    private companion object {
        private const val TAG = "TimeOffsetInterceptor"
    }
}

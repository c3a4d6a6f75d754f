/*
 * Classifies an instant against an inclusive range of instants.
 */
package com.valdetia.datetime.formatting.model

import kotlinx.datetime.Instant

enum class RelativeTime {
    Before, Between, After;

    companion object {
        fun classify(instant: Instant, dateRange: ClosedRange<Instant>): RelativeTime {
            // Both range ends count as Between, because only strict comparisons select Before or
            // After.
            return if (instant < dateRange.start) Before
            else if (instant > dateRange.endInclusive) After
            else Between
        }
    }
}

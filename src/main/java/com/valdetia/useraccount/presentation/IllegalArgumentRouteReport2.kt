/*
 * Fills an analytics event payload for a navigation that failed with an IllegalArgumentException,
 * recording its message, the fixed exception type, the target route and the current route.
 */
package com.valdetia.useraccount.presentation

import analytics.EventPayload
import androidx.navigation.NavDestination
import com.valdetia.common.presentation.navigation.Destination

private class IllegalArgumentRouteReport2(
    private val exception: IllegalArgumentException,
    private val target: Destination,
    private val currentDestination: NavDestination?
) : (EventPayload) -> Unit {
    override fun invoke(e: EventPayload) {
        e.putString("error", exception.message)
        e.putString("exception type", "IllegalArgumentException")
        e.putString("target route", target.toString())
        // A null current destination is recorded as an empty string rather than left out.
        e.putString("current route", currentDestination?.toString().orEmpty())
    }
}

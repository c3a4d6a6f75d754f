/*
 * Fills an analytics payload that describes a navigation failure caused by an
 * IllegalArgumentException, recording its message, the target destination and the current
 * destination.
 */
package com.valdetia.useraccount.presentation

import analytics.EventPayload
import androidx.navigation.NavDestination
import com.valdetia.common.presentation.navigation.Destination

/**
 * Functional class for error reporting.
 */
class RouteErrorReporter(
    private val error: IllegalArgumentException,
    private val targetRoute: Destination,
    private val currentDestination: NavDestination?,
) : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        payload.putString("error", error.message)
        payload.putString("exception type", "IllegalArgumentException")
        payload.putString("target route", targetRoute.toString())
        // A null current destination is recorded as an empty string rather than left out.
        payload.putString("current route", currentDestination?.toString().orEmpty())
    }
}

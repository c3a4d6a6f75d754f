/*
 * Passes a RestrictionReasonReceived event's reason to the view model; any other event type throws
 * ClassCastException at the cast.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun handleRestrictionReasonAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.handleRestrictionReason((event as DashboardEvent.RestrictionReasonReceived).reason)
}

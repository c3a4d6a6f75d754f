/*
 * Non-suspending forwarder that casts the event to SessionEvent for the view model.
 */
package com.valdetia.biker.presentation.dashboard

internal fun handleSessionEventAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.handleSessionEvent(event as DashboardEvent.SessionEvent)
}

/*
 * Forwards a StatusFlagsChanged event's isBlocked value to the view model's updateStatusFlags.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun updateStatusFlagsAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.updateStatusFlags((event as DashboardEvent.StatusFlagsChanged).isBlocked)
}

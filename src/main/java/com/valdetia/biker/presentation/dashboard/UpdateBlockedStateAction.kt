/*
 * Forwards a BlockedStateChanged event's isBlocked flag to the view model's updateBlockedState.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun updateBlockedStateAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.updateBlockedState((event as DashboardEvent.BlockedStateChanged).isBlocked)
}

/*
 * Passes the key of a ShowcaseRequested event to the view model's awaitShowcase.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun awaitShowcaseAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.awaitShowcase((event as DashboardEvent.ShowcaseRequested).key)
}

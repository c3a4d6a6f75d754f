/*
 * Passes a LocationFeatureChanged event's isEnabled flag to the view model's
 * setLocationFeatureEnabled.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun setLocationFeatureEnabledAction(
    model: DashboardViewModel,
    event: DashboardEvent
) {
    model.setLocationFeatureEnabled((event as DashboardEvent.LocationFeatureChanged).isEnabled)
}

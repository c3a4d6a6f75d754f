/*
 * Gets the view model's location-feature use case and invokes it without arguments.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun locationFeatureAction(model: DashboardViewModel) {
    model.getLocationFeatureUseCase()()
}

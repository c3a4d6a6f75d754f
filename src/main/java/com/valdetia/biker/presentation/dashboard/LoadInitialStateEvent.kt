/*
 * Suspends while the view model loads its initial dashboard state.
 */
package com.valdetia.biker.presentation.dashboard

internal suspend fun loadInitialStateEvent(model: DashboardViewModel) {
    model.loadInitialState()
}

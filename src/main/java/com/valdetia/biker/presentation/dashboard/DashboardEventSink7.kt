/*
 * Fetches the config on each run and loads the dashboard feature only when that config enables it.
 */
package com.valdetia.biker.presentation.dashboard

import kotlinx.coroutines.CoroutineScope

class DashboardEventSink7(private val model: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(model) {
        val config = getConfigUseCase.execute()
        if (config.isDashboardFeatureEnabled)
            loadDashboardFeature()
    }
}

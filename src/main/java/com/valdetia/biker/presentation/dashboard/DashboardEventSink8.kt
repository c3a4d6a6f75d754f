/*
 * Invoked with a coroutine scope it ignores, this fetches user restrictions through the view
 * model.
 */
package com.valdetia.biker.presentation.dashboard

import kotlinx.coroutines.CoroutineScope

class DashboardEventSink8(private val model: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(model) {
        fetchUserRestrictions()
    }
}

package com.valdetia.connectivitytroubleshoot.presentation

import kotlinx.coroutines.CoroutineScope

private class EventSinkTroubleshootLambda(
    private val viewModel: ConnectivityTroubleshootViewModel,
) {
    /**
     * Suspends until the view model's troubleshoot call has returned.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.troubleshoot()
    }
}

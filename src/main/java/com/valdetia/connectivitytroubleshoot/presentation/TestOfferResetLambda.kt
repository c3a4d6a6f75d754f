package com.valdetia.connectivitytroubleshoot.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class TestOfferResetLambda(
    private val viewModel: ConnectivityTroubleshootViewModel,
) {
    operator fun invoke(scope: CoroutineScope) {
        // update applies the copy atomically, retrying if the state changed meanwhile.
        viewModel._state.update { it.copy(showReportProblem = true) }
    }
}

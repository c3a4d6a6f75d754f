package com.valdetia.connectivitytroubleshoot.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class ListStateCollector(
    private val model: ConnectivityTroubleshootViewModel
) : FlowCollector<List<*>> {
    override suspend fun emit(list: List<*>) = handleList(list)
    suspend fun handleList(list: List<*>) {
        // An empty list leaves the state unchanged. This flag is only ever set to true here, never
        // reset.
        if (list.isNotEmpty())
            model.uiStateFlow.update { current -> current.copy(isActualOfferReceived = true) }
    }
}

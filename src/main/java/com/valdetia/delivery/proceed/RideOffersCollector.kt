/*
 * Maps each emitted ticket list to offer UI models with the view model's mapper and writes them
 * into its UI state.
 */
package com.valdetia.delivery.proceed

import app.domain.model.TicketInfo
import kotlinx.coroutines.flow.FlowCollector

class RideOffersCollector(
    private val viewModel: ProceedDeliveryViewModel
) : FlowCollector<List<TicketInfo>> {

    override suspend fun emit(value: List<TicketInfo>) {
        updateRideOffers(value)
    }

    suspend fun updateRideOffers(list: List<TicketInfo>) {

        val mutableState = viewModel.uiStateFlow
        val mapper = viewModel.offerUiModelMapper

        // Retry until the new state wins the compare-and-set.
        while (true) {
            val oldState = mutableState.value
            val offers = list.map { mapper.toUiModel(it) }
            // compareAndSet fails when another writer changed the state after it was read, so the
            // loop rereads and maps again.
            if (mutableState.compareAndSet(oldState, oldState.updateOffers(offers)))
                return
        }
    }
}

/*
 * Watches outdated-delivery ids and, for each non-null id, clears the offer countdown before
 * refreshing that delivery through the view model.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import kotlinx.coroutines.flow.Flow

class OutdatedDeliveriesCollectorBlock(
    private val outdatedDeliveryId: Flow<Id?>,
    private val viewModel: ProceedDeliveryViewModel
) {
    suspend operator fun invoke() {
        outdatedDeliveryId.collect { deliveryId ->
            if (deliveryId == null) return@collect
            viewModel.clearOfferCountdown()
            viewModel.refreshDelivery(deliveryId)
        }
    }
}

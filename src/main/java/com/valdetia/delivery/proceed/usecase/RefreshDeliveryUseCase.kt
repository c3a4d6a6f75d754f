/*
 * Refreshes delivery data in one of two ways: the placeholder id reloads all deliveries, while any
 * other id fetches that single delivery for the current user and resubmits it as a proceed
 * request.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import app.model3.Id
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.delivery.proceed.ProceedDeliveryRepository

class RefreshDeliveryUseCase @Inject constructor(
    private val deliveryRepository: ProceedDeliveryRepository,
    private val getUserIdentity: GetUserIdUseCase,
) {
    suspend fun refresh(deliveryId: Id) {
        if (deliveryId == UnknownDeliveriesPlaceholder.id) {
            deliveryRepository.refreshDeliveries()
            return
        }

        // When GetUserIdUseCase yields null, the method returns without fetching anything.
        val userId = getUserIdentity.invoke() ?: return
        val deliveries = deliveryRepository.getDelivery(deliveryId, Id.fromString(userId))
        // A null result from getDelivery is skipped, so nothing is submitted.
        deliveries?.let { deliveryRepository.submitProceedRequest(it) }
    }
}

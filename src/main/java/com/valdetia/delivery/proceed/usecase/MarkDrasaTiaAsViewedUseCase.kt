/*
 * Records that the user has noticed the DrasaTia of one delivery, found by id in a single read of
 * the proceed state.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import app.model3.Id
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import com.valdetia.delivery.proceed.model.OngoingDelivery
import kotlinx.coroutines.flow.first

class MarkDrasaTiaAsViewedUseCase @Inject constructor(
    private val deliveryRepository: ProceedDeliveryRepository
) {

    suspend operator fun invoke(id: Id) {
        // Only the first item with that id counts. If no item matches, or the match is not an
        // OngoingDelivery, nothing is submitted.
        deliveryRepository.observeProceedState()
            .first()
            .firstOrNull {
                it.id == id
            }?.let { it as? OngoingDelivery }
            ?.copy(hasUserNoticedDrasaTia = true)
            ?.let { deliveryRepository.submitProceedRequest(it) }
    }
}

/*
 * Sends an invoice for one item of a delivery through the repository and, when the repository
 * returns an updated delivery, submits it as a proceed request.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import app.delivery.model.FillMerchandiseModel
import app.model3.Id
import com.valdetia.delivery.proceed.ProceedDeliveryRepository

class SendTerminalMerchandiseInvoiceUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
) {
    suspend fun sendInvoice(
        deliveryId: Id,
        itemId: Id,
        model: FillMerchandiseModel,
    ) {
        val deliveries = repository.sendTerminalMerchandiseInvoice(deliveryId, itemId, model)
        deliveries?.let { repository.submitProceedRequest(it) }
    }
}

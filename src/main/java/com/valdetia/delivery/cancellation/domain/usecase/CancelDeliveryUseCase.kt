/*
 * Cancels a delivery by sending the request through RemoteFileTransfer.uploadFile, then reporting
 * a "delivery cancelled" analytics event keyed by order id.
 */
package com.valdetia.delivery.cancellation.domain.usecase

import analytics.reporting.AnalyticsProvider
import cancelreason.DeliveryCancellationReason
import app.upload.RemoteFileTransfer
import app.model3.Id
import javax.inject.Inject

class CancelDeliveryUseCase @Inject constructor(private val deliveryRepository: RemoteFileTransfer) {

    suspend operator fun invoke(
        id: Id,
        description: String?,
        reason: DeliveryCancellationReason?
    ) {
        deliveryRepository.uploadFile(id, description, reason)
        // Runs only after uploadFile returns, so an upload that throws skips the analytics event.
        logCancellation(id)
    }

    fun logCancellation(id: Id) {
        AnalyticsProvider.get().reportEvent("delivery cancelled") {
            putString("order id", id.value)
        }
    }
}

/*
 * Processing a delivery consists only of asking the repository to mask the customer phone number
 * for the given delivery and user ids.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import app.model3.Id
import com.valdetia.delivery.proceed.ProceedDeliveryRepository

class ProcessDeliveryUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
) {
    suspend fun execute(deliveryId: Id, userId: Id) {
        repository.maskCustomerPhoneNumber(deliveryId, userId)
    }
}

/*
 * Forwards a terminal id, an order id and an optional reason id to the repository's submitOrder,
 * returning nothing.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentRepository

class ClearItemUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    public suspend operator fun invoke(
        terminalId: Id,
        orderId: Id,
        reasonId: Id?,
    ) {
        repository.submitOrder(terminalId, orderId, reasonId)
    }
}

/*
 * Passes terminal, item and reason ids, in that order, to the repository's cancelOrder and returns
 * its result unchanged.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentRepository

class InvokeWithThreeIdsUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    public suspend operator fun invoke(
        terminalId: Id,
        itemId: Id,
        reasonId: Id,
    ) =
        repository.cancelOrder(terminalId, itemId, reasonId)
}

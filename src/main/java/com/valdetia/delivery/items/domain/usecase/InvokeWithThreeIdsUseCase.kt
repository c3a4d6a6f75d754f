package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentRepository

class InvokeWithThreeIdsUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    /**
     * The ids go to cancelOrder in the same order, unchanged, so caller order matters.
     */
    public suspend operator fun invoke(
        id: Id,
        id1: Id,
        id2: Id,
    ) =
        repository.cancelOrder(id, id1, id2)
}

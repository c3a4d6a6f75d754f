package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentRepository

class ClearItemUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    public suspend operator fun invoke(
        id: Id,
        id1: Id,
        id2: Id?,
    ) {
        // Any result from submitOrder is dropped, because this returns Unit.
        repository.submitOrder(id, id1, id2)
    }
}

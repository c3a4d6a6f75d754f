/*
 * Fetches one order by id through the repository's fetchOrder, returning its result as is.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentRepository

class ItemByIdUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    public suspend operator fun invoke(id: Id) =
        repository.fetchOrder(id)
}

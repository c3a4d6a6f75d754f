/*
 * Loads order details for two ids from the local payment source, returned untyped as Any?.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentLocalSource

class PairIdsUseCase @Inject constructor(
    private val repository: PaymentLocalSource,
) {
    public suspend operator fun invoke(
        id: Id,
        id1: Id,
    ): Any? =
        repository.loadOrderDetails(id, id1)
}

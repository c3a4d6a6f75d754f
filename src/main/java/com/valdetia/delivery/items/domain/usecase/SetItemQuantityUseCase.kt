/*
 * Saves a string into the local payment source under two ids, and returns nothing.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import app.model3.Id
import app.payment.PaymentLocalSource

class SetItemQuantityUseCase @Inject constructor(
    private val repository: PaymentLocalSource,
) {
    public suspend operator fun invoke(
        value: String,
        id: Id,
        id1: Id,
    ) {
        // The argument order differs from the parameters: the first id's raw value goes first, the
        // string second, and the second id's value is converted to Long.
        repository.saveLocation(
            id.value,
            value,
            id1.value.toLong(),
        )
    }
}

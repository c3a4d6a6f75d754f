/*
 * Sends a status change for an order and hands back the reply as a Result typed to
 * NonExpressAction.
 */
package com.valdetia.delivery.items.domain.usecase

import javax.inject.Inject

import com.valdetia.common.domain.ApiCallError
import app.model3.Id
import app.payment.PaymentRepository
import domain.NonExpressAction
import java.util.concurrent.CancellationException

/**
 * Wraps the repository call in a [Result]: an [ApiCallError] becomes a failure,
 * cancellation is rethrown.
 */
class VerifyNonExpressItemUseCase @Inject constructor(
    private val repository: PaymentRepository,
) {
    public suspend operator fun invoke(
        id: Id,
        status: String,
    ): Result<NonExpressAction> =
        try {
            // A reply that is not a NonExpressAction throws ClassCastException here, which neither
            // catch clause handles, so it propagates to the caller.
            val details = repository.updateOrderStatus(id, status) as NonExpressAction
            Result.success(details)
        } catch (e: CancellationException) {
            // Caught before ApiCallError so coroutine cancellation is never turned into a failed
            // Result.
            throw e
        } catch (e: ApiCallError) {
            Result.failure(e)
        }
}

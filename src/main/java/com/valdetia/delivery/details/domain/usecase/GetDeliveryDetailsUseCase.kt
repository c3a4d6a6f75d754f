/*
 * Resolves the current user's id, then asks the repository for the delivery's details using both
 * ids.
 */
package com.valdetia.delivery.details.domain.usecase

import app.action2.PairSuspendAction
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import delivery.details.domain.DeliveryDetails
import app.model3.Id
import javax.inject.Inject

class GetDeliveryDetailsUseCase @Inject constructor(
    private val repository: PairSuspendAction<Id, Id, DeliveryDetails>,
    private val getUserIdentity: GetUserIdUseCase
) {
    /**
     * - @param deliveryId Delivery ID of order
     */
    suspend operator fun invoke(
        deliveryId: Id
    ): DeliveryDetails? {
        // With no user id, this returns null without calling the repository, and the caller treats
        // that as a failed load.
        val userId = getUserIdentity() ?: return null
        return repository(deliveryId, Id.fromString(userId))
    }
}

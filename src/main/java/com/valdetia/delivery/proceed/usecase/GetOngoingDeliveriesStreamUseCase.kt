/*
 * Exposes the repository's proceed-state stream of delivery lists unchanged;
 * RemoveDeliveriesUseCase reads one emission of it to check for started deliveries.
 */
package com.valdetia.delivery.proceed.usecase

import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import javax.inject.Inject
import com.valdetia.delivery.proceed.model.Delivery
import kotlinx.coroutines.flow.Flow

class GetOngoingDeliveriesStreamUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
) {
    fun getOngoingDeliveries(): Flow<List<Delivery>> {
        return repository.observeProceedState()
    }
}

/*
 * Marks orders as ready to deliver through the proceed repository, choosing the path from remote
 * config. With ongoing-orders V3 enabled it loads one placeholder and ignores the given ids.
 */
package com.valdetia.delivery.proceed.usecase

import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import javax.inject.Inject
import app.model3.Id
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import kotlinx.coroutines.delay

class AddReadyToDeliveryQueueUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
    private val getRemoteConfig: FetchRemoteConfigUseCase
) {
    suspend operator fun invoke(orderIds: List<Id>) {
        val config = getRemoteConfig.fetch()
        if (config.isOngoingOrdersV3Enabled) {
            repository.loadItems(listOf(UnknownDeliveriesPlaceholder))
        } else {
            // Ids are added one by one in list order; each is followed by a delay, so three ids
            // add at least 300 ms.
            orderIds.forEach {
                repository.addReadyToDelivery(it)
                // Space out the per-order loads.
                delay(100)
            }
        }
    }
}

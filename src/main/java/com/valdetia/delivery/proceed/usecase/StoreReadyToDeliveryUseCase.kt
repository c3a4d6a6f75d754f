/*
 * Loads the ready-to-deliver list from remote config. When ongoing orders v3 and MQTT tracking are
 * both enabled, store queues one placeholder id through the add-queue use case and leaves the
 * repository alone. Otherwise it replaces the repository list with the configured ongoing delivery
 * ids.
 */
package com.valdetia.delivery.proceed.usecase

import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import javax.inject.Inject
import com.valdetia.delivery.proceed.model.ReadyToDelivery
import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import remoteconfig.RemoteConfig
import com.valdetia.config.domain.model.feature.MqttTrackingConfig

class StoreReadyToDeliveryUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
    private val addReadyToDeliveryQueue: AddReadyToDeliveryQueueUseCase,
) {
    /**
     * Empties the ready-to-deliver list, as store does for a config without ongoing deliveries.
     */
    suspend operator fun invoke() {
        repository.loadItems(emptyList())
    }

    suspend fun store(remoteConfig: RemoteConfig) {
        // Check if ongoing orders v3 and tracking are enabled
        if (remoteConfig.isOngoingOrdersV3Enabled && remoteConfig.mqttTrackingConfig is MqttTrackingConfig.Enabled) {
            addReadyToDeliveryQueue.invoke(listOf(UnknownDeliveriesPlaceholder.id))
        } else {
            // An empty id list gives an empty list here, the same call invoke makes.
            val items = remoteConfig.ongoingDeliveryIds.map { ReadyToDelivery(id = it) }
            repository.loadItems(items)
        }
    }
}

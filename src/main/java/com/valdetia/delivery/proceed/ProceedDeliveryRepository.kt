package com.valdetia.delivery.proceed

import com.valdetia.delivery.proceed.model.Delivery

import app.model3.Id

import kotlinx.coroutines.flow.Flow

/**
 * Implementations must also provide every gateway, query and command member, not just those
 * declared here.
 */
interface ProceedDeliveryRepository : ProceedDeliveryGateway, ProceedDeliveryQueries, ProceedDeliveryCommands {
    suspend fun loadItems(items: List<Delivery>)

    suspend fun addReadyToDelivery(deliveryId: Id)

    suspend fun loadDeliveryById(deliveryId: Id)

    suspend fun refreshDeliveries()

    /**
     * The only member that is not suspending; it returns a Flow.
     */
    fun observeProceedState(): Flow<List<Delivery>>

    suspend fun submitProceedRequest(submission: Delivery)

    suspend fun getDelivery(deliveryId: Id, bikerId: Id): Delivery?

}

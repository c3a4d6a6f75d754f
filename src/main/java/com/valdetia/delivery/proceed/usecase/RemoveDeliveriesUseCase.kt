/*
 * Calls loadDeliveryById for the given id, then starts the next delivery unless some ongoing
 * delivery is already started. Starting takes the head of the proceed-state list, marks it started
 * and submits it as a proceed request. The started check and the next-delivery lookup each read
 * only the first emission of the same repository stream.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import app.model3.Id
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RemoveDeliveriesUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
    private val getOngoingDeliveriesStreamUseCase: GetOngoingDeliveriesStreamUseCase,
) {

    suspend fun removeDeliveries(deliveryId: Id) {
        repository.loadDeliveryById(deliveryId)

        // first() takes one snapshot and stops collecting; an empty list yields false, so
        // startNextDelivery still runs.
        val isAnyStarted: Boolean =
            getOngoingDeliveriesStreamUseCase.getOngoingDeliveries()
                .map { list ->
                    list.any { it is OngoingDelivery && it.isStarted }
                }.first()

        // A started OngoingDelivery blocks starting another one.
        if (isAnyStarted) return
        startNextDelivery()
    }

    suspend fun startNextDelivery() {
        val getNextDelivery = getNextDelivery()
        getNextDelivery?.let {
            val deliveryWithStarted = resetDeliveryFlags(it)
            repository.submitProceedRequest(deliveryWithStarted)
        }
    }

    suspend fun getNextDelivery(): Delivery? {
        // An empty first emission gives null, and startNextDelivery then submits nothing.
        return repository.observeProceedState().first().firstOrNull()
    }


    /**
     * Sets isStarted to true on a copy of an OngoingDelivery; any other Delivery subtype is
     * returned as is.
     */
    fun resetDeliveryFlags(delivery: Delivery): Delivery {
        return when (delivery) {
            is OngoingDelivery -> delivery.copy(isStarted = true)
            else -> delivery
        }
    }

}

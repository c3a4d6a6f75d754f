package com.valdetia.offering.common.domain

import app.model3.Id
import kotlinx.datetime.Instant
import location2.LocationSnapshot

/**
 * Every call except observeOffers suspends.
 */
interface OfferRequestUseCase {

    suspend fun refreshOffers()

    suspend fun sendAcceptRequest(orderId: Id, bikerId: Id, bikerLocation: LocationSnapshot?, customerId: Id?)

    suspend fun sendBatchRequest(stackId: Id, offerIds: List<Id>, bikerId: Id, bikerLocation: LocationSnapshot?)

    suspend fun sendDenyRequest(orderId: Id, bikerId: Id, bikerLocation: LocationSnapshot?)

    /**
     * bikerLocation defaults to null and isTestOrder to false.
     */
    suspend fun sendReserveRequest(bikerId: Id, orderId: Id, bikerLocation: LocationSnapshot? = null, isTestOrder: Boolean = false)

    fun observeOffers(): Instant
}

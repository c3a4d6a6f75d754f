package com.valdetia.delivery.proceed

import account.model.UserAccount

import app.model3.Id

import com.valdetia.delivery.proceed.model.Delivery

import location2.LocationSnapshot

import signature.ProofOfDelivery

/**
 * Every call takes the account, two Ids and a location snapshot in that order. Only
 * failProceedRequest and sendProceedToDeliveredRequest add one argument after them.
 */
interface ProceedDeliveryGateway {
    suspend fun failProceedRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?, failReason: String): Delivery?

    suspend fun sendProceedToPickedUpRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?): Delivery?

    suspend fun sendProceedToReturnedToOriginRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?): Delivery?

    suspend fun sendProceedToArrivedAtPickupRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?): Delivery?

    suspend fun sendProceedToArrivedAtDropOffRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?): Delivery?

    /**
     * The proof of delivery takes the fifth slot, after the location.
     */
    suspend fun sendProceedToDeliveredRequest(user: UserAccount, deliveryId: Id, bikerId: Id, location: LocationSnapshot?, proofOfDelivery: ProofOfDelivery): Delivery?
}

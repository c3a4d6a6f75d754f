package com.valdetia.offering.ondemand.domain

import app.model3.Id

interface BidCancellationRepository {
    /**
     * Takes the Id and free text; suspends until the request is sent.
     */
    suspend fun cancelBid(bikerId: Id, messagingToken: String?)
}

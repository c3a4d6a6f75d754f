/*
 * Pairs an order id with a bidding update type and an optional user message.
 */
package com.valdetia.offering.ondemand.domain

import app.model3.Id

data class BidUpdateEvent(
    val orderId: Id,
    val updateType: BiddingUpdateType,
    val userMessage: String?,
)

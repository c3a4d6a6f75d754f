/*
 * Decides whether an offer has expired by comparing the current clock time against a deadline
 * built from its updatedAt and extended by a fixed 60-second timeout.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import app.clock.getClock
import app.domain.model.TicketInfo
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class OfferExpiryChecker @Inject constructor() {

    private val expiryTimeout: Duration = 60.seconds

    fun isOfferExpired(incomingOffer: TicketInfo): Boolean {
        // offer time plus its own duration, extended by the timeout
        val offerExpiration = incomingOffer.updatedAt.plus(incomingOffer.id).plus(expiryTimeout)
        // The comparison is >=, so an offer counts as expired at the exact deadline instant.
        return kotlinx.datetime.Clock.getClock().now() >= offerExpiration
    }

}

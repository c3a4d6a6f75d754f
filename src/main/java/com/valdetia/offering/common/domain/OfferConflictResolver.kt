package com.valdetia.offering.common.domain

import app.model3.Id
import kotlinx.datetime.Instant

interface OfferConflictResolver {

    suspend fun resolve(offerId: Id?, signedAcceptToken: Id?, receivedAt: Instant, deniedAt: Instant)
}

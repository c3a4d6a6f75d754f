/*
 * Waits 100 ms, then runs the repository's failure reporting and removes the offer.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.offer.Offer
import kotlinx.coroutines.delay

internal suspend fun OfferRepositoryImpl.notifyOfferAcceptanceFailureDelayed(
    offer: Offer,
    e: Exception
) {
    delay(100)
    onOfferAcceptanceFailure(offer, e)
}

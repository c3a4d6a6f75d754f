/*
 * Accepts one offer at a time. It refuses when another offer is already locked, then locks this
 * offer and sends the accept request. On success it adds the order, clears the offer list and
 * reports success. On any exception it queues a delayed failure report and rethrows. In every case
 * the finally block unlocks the offer and removes expired offers.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dorridex.bikerapp.data.repository.OfferRepositoryImpl

@Suppress("ThrowsCount")
internal suspend fun ApiDispatcher.acceptOfferAndSettle(
    offer: Offer,
    acceptSource: OfferAcceptSource,
) {
    // A non-null locked offer means another acceptance is still running, so a second one is
    // rejected before anything is locked.
    if (OfferRepositoryImpl.lockedOffer != null) {
        throw IllegalStateException(context.getString(R.string.multiple_offer_acceptance_error))
    } else {
        // lock this offer
        offer.lock()
        debugLog("$offer is locked.")
        try {
            OfferRepositoryImpl.acceptOffer(orderApi, offer.orderId, offer.isTestOffer)
                .data
            OfferRepositoryImpl.orderRepository.addOrder(offer.orderId)
            OfferRepositoryImpl.clearOffers()
            OfferRepositoryImpl.onOfferAcceptanceSuccess(offer, acceptSource)
        } catch (apiException: Exception) {
            // The failure callback runs in a new main-thread coroutine, so it fires after the
            // exception has already reached the caller.
            CoroutineScope(Dispatchers.Main).launch {
                // wait briefly before reporting the failure
                delay(100)
                OfferRepositoryImpl.onOfferAcceptanceFailure(offer, apiException)
            }

            // rethrow so the caller sees the failure
            throw apiException
        } finally {
            // unlock the offer.
            offer.unlock()
            OfferRepositoryImpl.offerList.clearExpiredOffers()
            debugLog("$offer is unlocked!")
        }
    }
}

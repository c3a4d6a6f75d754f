package com.valdetia.offering.ondemand.domain.usecase

import dg.clockOf

import ds.SystemTimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sk.OfferRepository

import tk.Offer
import tk.toItem

import xe.OfferAction

/**
 * Handles scheduling the removal of an offer item from the repository after an expiry time.
 */
class ScheduleOfferRemovalUseCase(
    private val repository: OfferRepository,
    private val seguridadOfferAction: OfferAction
) {

    operator fun invoke(offer: Offer, scope: CoroutineScope) {
        // The job runs in the caller's scope, so cancelling that scope also cancels the pending
        // removal.
        scope.launch {
            seguridadOfferAction.perform("b2ZmZXIgcmVjZWl2ZWQgYnkgZmFrZSBsb2NhdGlvbg==", offer.toItem())
            // The wait lasts until receivedAt plus lifetime; delay returns at once for a zero or
            // negative value.
            val delayTime = offer.receivedAt.plus(offer.lifetime).millisAfter(clockOf(SystemTimeSource).now())
            delay(delayTime)
            // Once the offer has expired, drop it unless it is still listed as accepted
            if (offer.toItem() !in repository.getAcceptedOffers()) repository.removeOffer(offer.toItem())
        }
    }
}

/*
 * Unwraps an OfferAccept event into acceptOffer; any other event type throws ClassCastException.
 */
package com.valdetia.offering.ondemand.presenter

internal suspend fun OfferViewModel.handleOfferAccept(event: OfferEvent) {
    (event as OfferEvent.OfferAccept)
        .run {
            acceptOffer(offerId, source)
        }
}

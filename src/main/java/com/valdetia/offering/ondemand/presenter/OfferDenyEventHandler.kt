/*
 * Passes an OfferDeny event's fields to handleDenyOffer; any other event type throws.
 */
package com.valdetia.offering.ondemand.presenter

internal suspend fun OfferViewModel.handleOfferDeny(event: OfferEvent) {
    (event as OfferEvent.OfferDeny)
        .run {
            handleDenyOffer(offerId, source, receivedTime)
        }
}

/*
 * Unwraps an OfferSelect event and selects its offer id; any other event type throws.
 */
package com.valdetia.offering.ondemand.presenter

internal suspend fun OfferViewModel.handleOfferSelect(event: OfferEvent) {
    selectOffer((event as OfferEvent.OfferSelect).offerId)
}

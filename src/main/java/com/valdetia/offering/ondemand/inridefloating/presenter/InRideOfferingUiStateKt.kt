/*
 * Derived flags on InRideOfferingUiState, recomputed from its fields on every read.
 */
package com.valdetia.offering.ondemand.inridefloating.presenter

val InRideOfferingUiState.hasNoOffersOrMessages: Boolean
    get() = userMessages.isEmpty() && offerList.isEmpty()

val InRideOfferingUiState.hasProcessingOffer get() = processingOfferId != null

/*
 * Casts the action to AcceptOffer and has the model accept that offer.
 */
package com.valdetia.delivery.proceed

internal suspend fun handleAcceptOffer(
    model: ProceedDeliveryViewModel,
    event: DeliveryAction
) {
    val acceptOffer = event as DeliveryAction.AcceptOffer
    model.acceptOffer(acceptOffer.offerId)
}

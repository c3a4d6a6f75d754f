/*
 * Forwards a deny-offer action's offer id to the view model's denyOffer.
 */
package com.valdetia.delivery.proceed

private suspend fun ProceedDeliveryViewModel.handleDenyOffer(event: DeliveryAction.DenyOffer) = denyOffer(event.offerId)

/*
 * Delegates to the model to mark the in-ride offer as showcased.
 */
package com.valdetia.delivery.proceed

internal suspend fun setInRideOfferShowcased(
    model: ProceedDeliveryViewModel
) = model.setInRideOfferShowcased()

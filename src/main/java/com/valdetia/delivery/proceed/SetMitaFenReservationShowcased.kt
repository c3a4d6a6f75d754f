/*
 * Delegates to the model to mark the MitaFen reservation as showcased.
 */
package com.valdetia.delivery.proceed

internal suspend fun setMitaFenReservationShowcased(
    model: ProceedDeliveryViewModel
) = model.setMitaFenReservationShowcased()

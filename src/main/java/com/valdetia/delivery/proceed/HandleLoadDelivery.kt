/*
 * Casts the action to LoadDelivery and refreshes the delivery with its id.
 */
package com.valdetia.delivery.proceed

internal suspend fun handleLoadDelivery(
    model: ProceedDeliveryViewModel,
    event: DeliveryAction
) {
    val loadDelivery = event as DeliveryAction.LoadDelivery
    model.refreshDelivery(loadDelivery.id)
}

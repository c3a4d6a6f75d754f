/*
 * Casts to RefreshDelivery and refreshes that delivery through the model, same as LoadDelivery.
 */
package com.valdetia.delivery.proceed

internal suspend fun handleRefreshDelivery(
    model: ProceedDeliveryViewModel,
    event: DeliveryAction
) {
    val refreshDelivery = event as DeliveryAction.RefreshDelivery
    model.refreshDelivery(refreshDelivery.id)
}

/*
 * Casts to FillMerchandiseInfo and sends that delivery terminal's current merchandise invoice
 * through the model.
 */
package com.valdetia.delivery.proceed

internal suspend fun handleFillMerchandiseInfo(
    model: ProceedDeliveryViewModel,
    event: DeliveryAction
) {
    val castEvent = event as FillMerchandiseInfo
    model.sendCurrentTerminalMerchandiseInvoice(castEvent.deliveryId, castEvent.terminal)
}

/*
 * Marks the delivery named by the action as viewed through the use case.
 */
package com.valdetia.delivery.proceed

private suspend fun ProceedDeliveryViewModel.handleDrasaTiaViewed(event: DeliveryAction.DrasaTiaViewed) {
    markDrasaTiaAsViewedUseCase.invoke(event.deliveryId)
}

/*
 * Forwards a picked-up event to pickedUpByBiker, joining the event's reference order id and order
 * index with the first and second order ids from the screen arguments.
 */
package com.valdetia.delivery.items.presentation.presenter

/** Handles [TerminalItemsEvent.PickedUpByBiker]. */
internal suspend fun TerminalItemsViewModel.eventSinkPickedUpByBiker(event: TerminalItemsEvent) {
    val referenceOrderId = (event as TerminalItemsEvent.PickedUpByBiker).referenceOrderId
    pickedUpByBiker(
        referenceOrderId = referenceOrderId,
        firstOrderId = arguments.firstOrderId,
        secondOrderId = arguments.secondOrderId,
        orderIndex = event.orderIndex,
    )
}

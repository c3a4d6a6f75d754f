/*
 * Takes the item and reason ids from a non-express deny event and passes them to denyParcel.
 */
package com.valdetia.delivery.items.presentation.presenter

/** Handles [TerminalItemsEvent.NonExpressDenyItem]. */
internal suspend fun TerminalItemsViewModel.eventSinkDenyItem(event: TerminalItemsEvent) {
    // The unchecked cast throws if another event type is routed here.
    val itemId = (event as TerminalItemsEvent.NonExpressDenyItem).itemId
    val reasonId = event.reasonId
    denyParcel(itemId, reasonId)
}

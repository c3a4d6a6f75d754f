/*
 * Passes the confirmed input value from the event to submitParcel; any other event type fails the
 * cast.
 */
package com.valdetia.delivery.items.presentation.presenter

/** Handles [TerminalItemsEvent.NonExpressInputConfirm]. */
internal suspend fun TerminalItemsViewModel.eventSinkSubmitParcel(event: TerminalItemsEvent) {
    val inputValue = (event as TerminalItemsEvent.NonExpressInputConfirm).inputValue
    submitParcel(inputValue)
}

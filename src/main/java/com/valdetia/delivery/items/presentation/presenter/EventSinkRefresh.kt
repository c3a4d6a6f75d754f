package com.valdetia.delivery.items.presentation.presenter

/** Reloads the terminal items. */
internal suspend fun TerminalItemsViewModel.eventSinkRefresh() {
    // Delegates directly; this event carries no payload to unpack.
    refreshTerminalItems()
}

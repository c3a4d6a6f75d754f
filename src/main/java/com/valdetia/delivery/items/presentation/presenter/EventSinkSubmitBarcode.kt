/*
 * Takes the scanned content from a barcode event and passes it to submitBarcode; any other event
 * type fails the cast.
 */
package com.valdetia.delivery.items.presentation.presenter

/** Handles [TerminalItemsEvent.NonExpressBarcodeScanned]. */
internal suspend fun TerminalItemsViewModel.eventSinkSubmitBarcode(event: TerminalItemsEvent) {
    val barcodeContent = (event as TerminalItemsEvent.NonExpressBarcodeScanned).barcodeContent
    submitBarcode(barcodeContent)
}

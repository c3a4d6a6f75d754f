/*
 * Collects the terminal UI models of any proceed item. Loaded deliveries give their route
 * terminals, and done and cancelled deliveries give their own lists. Not-loaded and unknown
 * deliveries give an empty list, and offers give their terminals.
 */
package com.valdetia.delivery.proceed

import app.offer.ui.terminals
import delivery.model.TerminalUiModel

internal fun ProceedItem.terminalsOf(): List<TerminalUiModel> {
    return when (this) {
        is ProceedItem.DeliveryItem -> when (val delivery = delivery) {
            is DeliveryUiModel.LoadedDeliveryUiModel -> delivery.route.terminals
            is DeliveryUiModel.CancelledDeliveryUiModel -> delivery.terminals
            is DeliveryUiModel.DoneDeliveryUiModel -> delivery.terminals
            is DeliveryUiModel.NotLoadedDeliveryUiModel -> emptyList()
            is DeliveryUiModel.UnknownDeliveriesUiModel -> emptyList()
        }

        is ProceedItem.OfferItem -> offer.terminals
    }
}

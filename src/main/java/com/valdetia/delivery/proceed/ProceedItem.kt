/*
 * Wraps either a delivery or an offer UI model as one list entry; its id is read from the wrapped
 * model on every access.
 */
package com.valdetia.delivery.proceed

import app.model3.Id
import app.offer.ui.OrderSummary

sealed interface ProceedItem {
    val id: Id

    data class DeliveryItem(val delivery: DeliveryUiModel) : ProceedItem {
        override val id: Id get() = delivery.id
    }
    data class OfferItem(val offer: OrderSummary) : ProceedItem {
        override val id: Id get() = offer.id
    }
}

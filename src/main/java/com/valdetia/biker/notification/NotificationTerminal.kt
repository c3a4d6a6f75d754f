@file:JvmName("NotificationTerminalKt")

package com.valdetia.biker.notification

import app.domain.model.OrderedTicketInfo
import app.domain.model.StackedOffer
import app.domain.model.TicketInfo
import com.valdetia.order.common.domain.model.terminal.OrderTerminal

fun TicketInfo.getTerminal(): OrderTerminal = resolveTerminal()

fun TicketInfo.getPrice(): Double? = resolvePrice()

/**
 * The postal address of the first terminal; a stacked offer gives that of its first offer.
 */
fun TicketInfo.resolveTerminal(): OrderTerminal = when (this) {
    is OrderedTicketInfo -> order.deliveryRoute.terminals.first().postalAddress
    is StackedOffer -> offers.first().order.deliveryRoute.terminals.first().postalAddress
}

fun TicketInfo.resolvePrice(): Double? = when (this) {
    // Sum of delivery fare and incentive, for example 12000.0 + 3000.0 gives 15000.0.
    is OrderedTicketInfo -> order.bikerDeliveryFare + order.bikerIncentive
    // Stacked offers yield null, so callers must handle a missing price.
    is StackedOffer -> null
}

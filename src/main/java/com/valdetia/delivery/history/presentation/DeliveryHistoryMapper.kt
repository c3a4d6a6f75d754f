/*
 * Turns a domain delivery history item into the row state for the list. The order's id and status
 * are copied across, and the fare is turned into text with toString. The delivery time is
 * formatted twice, once as a slash date and once as a time. Each terminal on the route becomes a
 * UI model built with default delivery properties.
 */
package com.valdetia.delivery.history.presentation

import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import app.date.DateTimeFormats
import format.formatTime as formatDate
import history.DeliveryHistoryItem
import app.order.options.TerminalUiMapper
import order.DeliveryRoute
import delivery.model.TerminalRoute
import javax.inject.Inject

class DeliveryHistoryMapper @Inject constructor(private val terminalMapper: TerminalUiMapper) {

    fun map(delivery: DeliveryHistoryItem): DeliveryHistoryItemUiState {
        val dateFormats = DateTimeFormats

        return DeliveryHistoryItemUiState(
            id = delivery.order.id,
            deliveryRoute = mapRoute(delivery.order.deliveryRoute),
            date = delivery.deliveryTime.formatDate(dateFormats.slashDateFormat),
            time = delivery.deliveryTime.formatDate(dateFormats.timeFormat),
            bikerFare = delivery.order.bikerDeliveryFare.toString(),
            deliveryHistoryStatus = delivery.status,
        )
    }

    /**
     * Terminals keep the order they have on the route, and an empty route gives a TerminalRoute
     * with no terminals.
     */
    fun mapRoute(route: DeliveryRoute): TerminalRoute {
        val terminals = route.terminals.map {
            terminalMapper.toUiModel(it, TerminalDeliveryProperties.DEFAULT)
        }
        return TerminalRoute(terminals)
    }
}

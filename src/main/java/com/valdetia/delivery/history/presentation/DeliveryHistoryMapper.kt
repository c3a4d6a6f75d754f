package com.valdetia.delivery.history.presentation

import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import app.date.DateTimeFormats
import format.formatDate
import history.DeliveryItem
import app.order.options.TerminalUiMapper
import order.DeliveryRoute
import delivery.model.TerminalRoute

class DeliveryHistoryMapper(private val terminalMapper: TerminalUiMapper) {

    fun toUiState(delivery: DeliveryItem): DeliveryHistoryItemUiState {
        val dateFormats = DateTimeFormats.instance

        // Date and time come from one dateTime value, formatted twice with different patterns.
        return DeliveryHistoryItemUiState(
            id = delivery.order.id,
            deliveryRoute = mapRoute(delivery.order.route),
            date = delivery.dateTime.formatDate(dateFormats.slashDateFormat),
            time = delivery.dateTime.formatDate(dateFormats.timeFormat),
            bikerFare = delivery.order.bikerFare.toString(),
            deliveryHistoryStatus = delivery.status,
        )
    }

    fun mapRoute(route: DeliveryRoute): TerminalRoute {
        val terminals = route.terminals.map {
            // Every terminal gets the DEFAULT delivery properties, and map keeps the route's
            // terminal order.
            terminalMapper.toUiModel(it, TerminalDeliveryProperties.DEFAULT)
        }
        return TerminalRoute(terminals)
    }
}

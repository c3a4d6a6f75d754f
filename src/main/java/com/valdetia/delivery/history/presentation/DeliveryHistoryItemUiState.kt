/*
 * Holds one history row's display values, with date, time and fare already turned into strings by
 * the mapper.
 */
package com.valdetia.delivery.history.presentation

import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import app.model3.Id
import delivery.model.TerminalRoute

class DeliveryHistoryItemUiState(
    val id: Id,
    val deliveryRoute: TerminalRoute,
    val date: String,
    val time: String,
    val bikerFare: String,
    val deliveryHistoryStatus: DeliveryHistoryStatus,
)

package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher

/**
 * Fetches the waiting time for one terminal of the given order.
 */
suspend fun ApiDispatcher.automatedWaitingTimeCall(orderId: Long,
        terminalId: Long): WaitingTimeResponse =
        orderApi.getWaitingTime(orderId, terminalId)

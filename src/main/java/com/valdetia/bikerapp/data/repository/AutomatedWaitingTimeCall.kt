/*
 * Fetches the waiting time for one order at one terminal by passing both ids straight to the order
 * API.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.automatedWaitingTimeCall(orderId: Long,
        terminalId: Long): WaitingTimeResponse =
        orderApi.getWaitingTime(orderId, terminalId)

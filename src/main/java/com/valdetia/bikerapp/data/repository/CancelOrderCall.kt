/*
 * Cancels an order by wrapping its id, the current location and the single chosen reason into one
 * request sent to the order API.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.CancelOrderRequest
import com.dorridex.bikerapp.data.model.response.CancelReasonItem
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.cancelOrderCall(oId: Long,
        location: AppLocation,
        selectedReasons: CancelReasonItem) = orderApi.cancelOrder(CancelOrderRequest(oId,
        location,
        selectedReasons))

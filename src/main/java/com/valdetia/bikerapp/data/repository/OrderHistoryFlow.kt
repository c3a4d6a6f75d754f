/*
 * Loads one page of the current biker's order history through the dispatcher's suspend wrapper,
 * and exposes the order ids stored in preferences.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.OrderHistoryRequest
import com.dorridex.bikerapp.data.repository.base.apiDispatcher
import com.dorridex.bikerapp.data.repository.base.prefs
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

suspend fun OrderRepositoryImpl.orderHistoryListFlow(page: Int, size: Int) =
    apiDispatcher.suspend({
        // If prefs holds no bikerId, 0 is sent as currentBikerId.
        val request = OrderHistoryRequest(
            currentBikerId = prefs.bikerId ?: 0L,
            pageNumber = page,
            pageSize = size
        )
        val response = orderApi.orderHistory(request)
        // Gives null when the response has no data, and the wrapper passes that on.
        response.data?.orders
    })

/**
 * Each access reads prefs.orderIds again, so the value is never cached here.
 */
val OrderRepositoryImpl.orderIds
    get() = prefs::orderIds.get()

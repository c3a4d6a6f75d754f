/*
 * Asks the order API for one order's details, tagging the request with the offer detail source.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.OrderDetailRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.repository.OfferRepositoryImpl

/**
 * If the stored user id is missing, 0 is sent as the driver id; the API call's result is returned
 * unchanged.
 */
internal suspend fun ApiDispatcher.fetchOrderDetail(
    orderId: Long,
    isTestOrder: Boolean,
) = orderApi
    .getOrderDetail(
        orderDetailRequest = OrderDetailRequest(
            driverId = OfferRepositoryImpl.prefs.userId ?: 0L,
            orderId = orderId,
            isTestOrder = isTestOrder,
        ),
        orderDetailSource = OrderDetailSource.Offer.identifier,
    )

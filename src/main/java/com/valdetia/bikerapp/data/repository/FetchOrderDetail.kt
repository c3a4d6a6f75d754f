package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.model.request.OrderDetailRequest
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.network.api.ApiDispatcher

/**
 * Driver id falls back to 0 when no user id is stored.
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

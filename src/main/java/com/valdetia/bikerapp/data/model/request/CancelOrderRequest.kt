/*
 * Holds an order id (mutable, default 0), an optional location and an optional cancellation
 * reason.
 */
package com.valdetia.bikerapp.data.model.request

import com.valdetia.bikerapp.data.model.response.CancelReasonItem

data class CancelOrderRequest(
    var orderId: Long = 0,
    val location: AppLocation? = null,
    val cancellationReason: CancelReasonItem? = null
)

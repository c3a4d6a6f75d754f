/*
 * Order-cancellation payload whose fields all have defaults. This lets an empty instance be built
 * first and its var orderId assigned afterwards.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.data.model.response.CancelReasonItem

@StabilityInferred(parameters = 0)
data class CancelOrderRequest(
    var orderId: Long = 0L,
    val location: AppLocation? = null,
    val cancellationReason: CancelReasonItem? = null
)

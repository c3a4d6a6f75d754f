/*
 * Loads cancellation reasons from the order API, using the URL the caller passes in.
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.CancelReasonResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.reasonItemsCall(cancellationReasonUrl: String): CancelReasonResponse =
        orderApi.getCancellationReason(cancellationReasonUrl)

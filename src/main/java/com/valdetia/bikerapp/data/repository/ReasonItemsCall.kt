package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.data.model.response.CancelReasonResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher

/**
 * Cancellation reasons are fetched from a caller-supplied URL.
 */
suspend fun ApiDispatcher.reasonItemsCall(cancellationReasonUrl: String): CancelReasonResponse =
        orderApi.getCancellationReason(cancellationReasonUrl)

/*
 * Thin use case that passes a reasons URL to RemoteFileTransfer.getCancellationReasons, returning
 * its list and letting any repository error propagate unchanged.
 */
package com.valdetia.delivery.cancellation.domain.usecase

import cancelreason.DeliveryCancellationReason
import app.upload.RemoteFileTransfer
import java.net.URL
import javax.inject.Inject

class GetCancellationReasonsUseCase @Inject constructor(private val repository: RemoteFileTransfer) {

    suspend fun fetchReasons(
        url: URL
    ): List<DeliveryCancellationReason> {
        return repository.getCancellationReasons(url)
    }
}

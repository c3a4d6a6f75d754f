/*
 * Implements RemoteFileTransfer on top of CancellationApi. uploadFile packs an order id, optional
 * description and optional reason into one cancellation request. getCancellationReasons fetches a
 * reasons response by URL through requestReasons and converts every item to a domain reason.
 */
package com.valdetia.delivery.cancellation.data

import delivery.cancellation.toDeliveryCancellationReason
import delivery.cancellation.toReasonRequest
import delivery.cancellation.DeliveryCancellationReasonsResponse
import delivery.cancellation.DeliveryCancellationRequest
import cancelreason.DeliveryCancellationReason
import app.upload.RemoteFileTransfer
import com.valdetia.common.domain.ApiCallError
import app.model3.Id
import java.net.URL

class DeliveryCancellationRepositoryImpl(private val remoteDataSource: CancellationApi) :
    RemoteFileTransfer {

    override suspend fun uploadFile(id: Id, description: String?, reason: DeliveryCancellationReason?) {
        val deliveryCancellationRequest = DeliveryCancellationRequest(
            orderId = id.value.toLong(),
            cancelDescription = description,
            cancellationReason = reason?.toReasonRequest()
        )
        remoteDataSource.cancelByBiker(deliveryCancellationRequest)
    }

    override suspend fun getCancellationReasons(url: URL): List<DeliveryCancellationReason> {
        val reasonsDto = requestReasons(url)

        // A null reasons list, or any single item whose conversion yields null, fails the whole
        // call with InvalidDataError, so no partial list is ever returned.
        return reasonsDto.reasons?.map { item ->
            item.toDeliveryCancellationReason() ?: throw ApiCallError.InvalidDataError("")
        }
            ?: throw ApiCallError.InvalidDataError("")
    }

    /**
     * Returns the raw response unchecked; validation happens only in getCancellationReasons.
     */
    suspend fun requestReasons(url: URL): DeliveryCancellationReasonsResponse {
        return remoteDataSource.getCancellation(url.toString())
    }
}

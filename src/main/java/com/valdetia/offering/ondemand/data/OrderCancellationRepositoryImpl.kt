/*
 * Implements cancelBid by posting one manual notification request through the injected remote API,
 * carrying the biker id and the messaging token.
 */
package com.valdetia.offering.ondemand.data

import javax.inject.Inject

import com.valdetia.offering.ondemand.domain.BidCancellationRepository
import app.elnevia.ManualNotificationApi
import app.offering.dto2.TestOfferRequest
import app.model3.Id

internal class OrderCancellationRepositoryImpl @Inject constructor(
    private val remoteDataSource: ManualNotificationApi,
) : BidCancellationRepository {

    override suspend fun cancelBid(bikerId: Id, messagingToken: String?) {
        // A null token is sent as an empty string, and the id value is converted to Long for the
        // request.
        val request = TestOfferRequest(
            bikerId = bikerId.value.toLong(),
            messagingToken = messagingToken.orEmpty(),
        )
        remoteDataSource.sendManualNotification(request)
    }
}

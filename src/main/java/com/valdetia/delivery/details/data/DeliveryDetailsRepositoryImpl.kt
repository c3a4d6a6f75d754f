/*
 * Fetches the raw details for one delivery and user from DetailsApi and converts them with
 * toDeliveryUiModel. It implements PairSuspendAction, so the use case depends only on that
 * abstraction.
 */
package com.valdetia.delivery.details.data

import app.action2.PairSuspendAction
import com.valdetia.delivery.details.data.requestbody.TrackingSource
import delivery.details.domain.DeliveryDetails
import app.delivery.mapping.toDeliveryUiModel
import app.model3.Id
import delivery.request.GetDeliveryRequest
import javax.inject.Inject

class DeliveryDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: DetailsApi
) : PairSuspendAction<Id, Id, DeliveryDetails> {

    override suspend fun invoke(deliveryId: Id, userId: Id): DeliveryDetails {
        // Both ids are sent as Longs, with the user id first.
        val getDeliveryRequest = GetDeliveryRequest(
            userId.value.toLong(),
            deliveryId.value.toLong()
        )
        val details = remoteDataSource.fetchDetails(
            getDeliveryRequest,
            TrackingSource.DELIVERY_HISTORY.key
        )
        return details.toDeliveryUiModel()
    }
}

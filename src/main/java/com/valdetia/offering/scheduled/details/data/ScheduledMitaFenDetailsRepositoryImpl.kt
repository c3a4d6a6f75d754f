/*
 * Loads one scheduled offer's details for a user from the remote data source and maps the network
 * response into the domain details model. The offer and user ids become numeric fields of a
 * details request, and the conversion result is returned unchanged.
 */
package com.valdetia.offering.scheduled.details.data

import javax.inject.Inject

import app.model3.Id
import app.offer.OfferDetailsRequest
import app.offer.toOfferDetails
import app.offering.scheduled.MitaFenDetails as OfferDetails
import remote.ScheduledOfferDetailsRemoteDataSource
import repository.ScheduledOfferDetailsRepository

internal class ScheduledMitaFenDetailsRepositoryImpl @Inject internal constructor(
    private val remoteDataSource: ScheduledOfferDetailsRemoteDataSource
) : ScheduledOfferDetailsRepository {
    override suspend fun getDetails(
        offerId: Id,
        userId: Id,
        query: String,
        isRefresh: Boolean
    ): OfferDetails? {
        // The user id fills bikerId and the offer id fills orderId, each converted to Long.
        val response = remoteDataSource.getMitaFenDetails(
            request = OfferDetailsRequest(
                bikerId = userId.value.toLong(),
                orderId = offerId.value.toLong(),
                isTestOrder = false,
                source = ""
            ),
            token = ""
        )
        // Any null result comes from the mapping step, because the response itself is not checked
        // here.
        return response.toOfferDetails()
    }
}

package com.valdetia.offering.scheduled.details.data

import app.model3.Id
import model.OfferDetails
import model.OfferDetailsRequest
import model.toOfferDetails
import remote.ScheduledOfferDetailsRemoteDataSource
import repository.ScheduledOfferDetailsRepository

internal class ScheduledMitaFenDetailsRepositoryImpl internal constructor(
    private val remoteDataSource: ScheduledOfferDetailsRemoteDataSource
) : ScheduledOfferDetailsRepository {
    override suspend fun getDetails(
        offerId: Id,
        userId: Id,
        query: String,
        isRefresh: Boolean
    ): OfferDetails? {
        // Both ids are converted to longs for the request. Pending fields are excluded, and the
        // booking id and token are sent empty, so only the user and offer ids identify the
        // details.
        val response = remoteDataSource.getMitaFenDetails(
            request = OfferDetailsRequest(
                userId = userId.value.toLong(),
                offerId = offerId.value.toLong(),
                includePendingFields = false,
                schBookingId = ""
            ),
            token = ""
        )
        return toOfferDetails(response)
    }
}

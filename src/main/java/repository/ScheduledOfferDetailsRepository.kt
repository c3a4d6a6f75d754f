package repository

import app.model3.Id
import app.offering.scheduled.MitaFenDetails

interface ScheduledOfferDetailsRepository {

    /**
     * Details of the scheduled offer [offerId] as seen by the user [userId]; null when the
     * response cannot be mapped.
     */
    suspend fun getDetails(
        offerId: Id,
        userId: Id,
        query: String,
        isRefresh: Boolean
    ): MitaFenDetails?
}

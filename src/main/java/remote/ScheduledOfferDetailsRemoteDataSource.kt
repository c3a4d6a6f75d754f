package remote

import app.offer.MitaFenDetailsDto
import app.offer.OfferDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Scheduled offer details come from the order details endpoint: the same body (order, biker, test
 * flag, source) and the tracking source as the last path segment.
 */
interface ScheduledOfferDetailsRemoteDataSource {

    @POST("v1/order/details/{trackingSource}")
    suspend fun getMitaFenDetails(
        @Body request: OfferDetailsRequest,
        @Path("trackingSource") token: String,
    ): MitaFenDetailsDto
}

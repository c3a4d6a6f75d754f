package api

import com.valdetia.tracking.data.dto.UserLocationUpdateRequest
import response.LocationUpdateResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends one biker location update over REST; the answer carries the server's location provider
 * suggestion.
 */
interface SendLocationRemoteService {

    @POST("v1/tracking/location")
    suspend fun send(@Body request: UserLocationUpdateRequest): LocationUpdateResponseDto
}

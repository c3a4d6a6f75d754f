package app.notifications

import app.geo.AcknowledgeMessageRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tells the server that a data message which asked for an acknowledgement has arrived.
 */
interface MessagingAckService {

    @POST("v1/biker/notif/ack")
    suspend fun acknowledgeMessage(@Body request: AcknowledgeMessageRequest)
}

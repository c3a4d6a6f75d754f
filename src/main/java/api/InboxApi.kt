package api

import inbox.InboxMessageSeenRequest
import inbox.InboxResponse
import inbox.InboxUnseenMessageCountDto
import inbox.PagedInboxMessagesDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The inbox service. Its host comes from remote config (the inbox config's service base URL,
 * without scheme and trailing slash), so every call takes it as the first path part.
 */
interface InboxApi {

    @GET("https://{baseUrl}/messages")
    suspend fun getMessages(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Query("page") page: Int,
    ): InboxResponse<PagedInboxMessagesDto>

    @POST("https://{baseUrl}/messages/seen-status")
    suspend fun sendMessageSeenStatus(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: InboxMessageSeenRequest,
    )

    @GET("https://{baseUrl}/messages/unseen-count")
    suspend fun getUnseenCount(
        @Path("baseUrl", encoded = true) baseUrl: String,
    ): InboxResponse<InboxUnseenMessageCountDto>
}

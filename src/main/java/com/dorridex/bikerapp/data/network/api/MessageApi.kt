/*
 * Declares the notification message endpoints: a count, a paged list, and a PUT that reports
 * messages as seen.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.request.MessageSeenRequest
import com.dorridex.bikerapp.data.model.response.MessageCountResponse
import com.dorridex.bikerapp.data.model.response.MessageListResponse
import com.dorridex.bikerapp.data.model.response.MessageSeenResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface MessageApi {

    @EventTag("NC_MESSAGE_COUNT")
    @GET(MESSAGE_COUNT)
    suspend fun getMessageCount(): MessageCountResponse

    /**
     * The page index goes into the path rather than the query, so pageIndex 2 requests
     * v4/biker/notifications/list/2.
     */
    @EventTag("NC_MESSAGE_LIST")
    @GET(MESSAGE_LIST)
    suspend fun getMessageList(
        @Path("index") pageIndex: Int
    ): MessageListResponse

    /**
     * This is the only PUT here, and its body is serialised from MessageSeenRequest.
     */
    @EventTag("NC_MESSAGE_SEEN")
    @PUT(SEEN)
    suspend fun seen(
        @Body data: MessageSeenRequest
    ): MessageSeenResponse

    companion object {
        const val MESSAGE_COUNT = "v4/biker/notifications/count"
        const val MESSAGE_LIST = "v4/biker/notifications/list/{index}"
        const val SEEN = "v4/biker/notifications/seen"
    }

}

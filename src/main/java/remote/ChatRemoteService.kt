package remote

import com.valdetia.support.chat.data.dto.request.ChatRequestDto
import com.valdetia.support.chat.data.dto.response.ChatMessageDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Support chat calls. Each call answers with the chat messages that follow the request; the
 * request goes out through ChatRequestDto, so its class discriminator tells the request kinds apart.
 */
interface ChatRemoteService {

    @POST("v1/biker-crm/chat")
    suspend fun postChat(@Body request: ChatRequestDto): List<ChatMessageDto>

    @POST("v1/biker-crm/chat/rate")
    suspend fun postChatRate(@Body request: ChatRequestDto): List<ChatMessageDto>

    /**
     * The request is one JSON part; each prepared attachment is a part of its own.
     */
    @Multipart
    @POST("v1/biker-crm/chat/ticket")
    suspend fun postTicket(
        @Part("request") request: ChatRequestDto,
        @Part files: List<MultipartBody.Part>,
    ): List<ChatMessageDto>
}

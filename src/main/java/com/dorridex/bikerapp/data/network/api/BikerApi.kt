/*
 * Declares the Retrofit endpoints for the biker's account, login, push registration,
 * configuration, support tickets, offers and desired destinations. Each method pairs an HTTP verb
 * with a relative path from the companion object and an EventTag label, and Retrofit generates the
 * implementation. Every method except refreshTokenSync suspends and throws on a non-2xx reply
 * rather than returning it. Most replies are wrapped in BaseResponse, while a few come back as
 * their own response type, as a raw ResponseBody or as nothing. Paths have no leading slash, so
 * they resolve against the base URL the Retrofit instance is built with.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.model.request.FcmRegisterRequest
import com.dorridex.bikerapp.data.model.request.FcmUnregisterRequest
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest
import com.dorridex.bikerapp.data.model.request.LoginWithOtpRequest
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest
import com.dorridex.bikerapp.data.model.request.LogoutRequest
import com.dorridex.bikerapp.data.model.request.NotificationAckRequest
import com.dorridex.bikerapp.data.model.request.NotificationTestRequest
import com.dorridex.bikerapp.data.model.request.OtpRequest
import com.dorridex.bikerapp.data.model.request.TestOfferRequest
import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationRequest
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.data.model.response.LoginData
import com.dorridex.bikerapp.data.model.response.ProfileData
import com.dorridex.bikerapp.data.model.response.RefreshTokenData
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.dorridex.bikerapp.data.model.response.TicketNotesResponse
import com.dorridex.bikerapp.data.model.response.TicketsResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationListResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import com.dorridex.bikerapp.data.network.api.interceptor.SkipJWT
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface BikerApi {
    @EventTag("PROFILE")
    @GET(PROFILE)
    suspend fun getProfile(): BaseResponse<ProfileData>

    /**
     * The version code is placed into the path, so checkVersion(42) requests
     * v1/biker/check-version/42.
     */
    @EventTag("CHECK_VERSION")
    @GET("$CHECK_VERSION/{versionCode}")
    suspend fun checkVersion(
        @Path("versionCode") versionCode: Int
    ): BaseResponse<CheckVersionData>

    /**
     * Declared with no return type, so the reply body is discarded and only a failure surfaces, as
     * an exception.
     */
    @EventTag("REQUEST_OTP")
    @POST(REQUEST_OTP)
    suspend fun requestOtp(
        @Body otpRequest: OtpRequest
    )

    @EventTag("LOGIN_WITH_PASSWORD")
    @POST(LOGIN_WITH_PASSWORD)
    suspend fun loginWithPassword(
        @Body loginRequest: LoginWithPasswordRequest
    ): BaseResponse<LoginData>

    @EventTag("LOGIN_WITH_OTP")
    @POST(LOGIN_WITH_OTP)
    suspend fun loginWithOtp(
        @Body loginRequest: LoginWithOtpRequest
    ): BaseResponse<LoginData>

    /**
     * This is the only call here that does not suspend. It returns a Call the caller must run
     * itself, either with execute(), which blocks the current thread, or with enqueue() for a
     * callback. It is also the only method carrying SkipJWT. Both values go into the path
     * URL-encoded, so bikerId 7 with token abc requests v1/auth/refresh-token/7/abc.
     */
    @EventTag("REFRESH_TOKEN")
    @SkipJWT
    @POST("$REFRESH_TOKEN/{bikerId}/{refreshToken}")
    fun refreshTokenSync(
        @Path("bikerId") bikerId: Long,
        @Path("refreshToken") refreshToken: String
    ): Call<BaseResponse<RefreshTokenData>>

    @EventTag("FORGOT_PASSWORD")
    @POST(FORGOT_PASSWORD)
    suspend fun forgotPassword(
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): BaseResponse<Unit>

    @EventTag("LOGOUT")
    @POST(LOGOUT)
    suspend fun logout(
        @Body logoutRequest: LogoutRequest
    ): BaseResponse<String>

    /**
     * Returns the raw ResponseBody without conversion, whereas unregisterFcm is parsed into
     * BaseResponse.
     */
    @EventTag("REGISTER_FCM")
    @POST(REGISTER_FCM)
    suspend fun registerFcm(
        @Body registerRequest: FcmRegisterRequest
    ): ResponseBody

    @EventTag("UNREGISTER_FCM")
    @POST(UNREGISTER_FCM)
    suspend fun unregisterFcm(
        @Body unregisterRequest: FcmUnregisterRequest
    ): BaseResponse<Unit>

    @EventTag("BLOCK_SUMMARY")
    @GET(BLOCK_SUMMARY)
    suspend fun getBlockSummary(): BaseResponse<BlockSummaryData>

    @EventTag("CONFIG")
    @POST(CONFIG)
    suspend fun getConfig(
        @Body configRequest: ConfigRequest
    ): BaseResponse<ConfigData>

    /**
     * The reply is a LoginConfigResponse in its own right, not wrapped in BaseResponse.
     */
    @EventTag("LOGIN_CONFIG")
    @GET(LOGIN_CONFIG)
    suspend fun getLoginConfig(
    ): LoginConfigResponse

    @EventTag("REQUEST_TEST_OFFER")
    @POST(REQUEST_TEST_OFFER)
    suspend fun requestTestOffer(
        @Body req: TestOfferRequest
    ): BaseResponse<Unit>

    @EventTag("NOTIFICATION_ACK")
    @POST(NOTIFICATION_ACK)
    suspend fun sendNotificationAck(
        @Body request: NotificationAckRequest
    ): ResponseBody

    /**
     * Sends a multipart request whose only part is the image, while the ticket fields travel as
     * URL query parameters. A null field is left out of the URL. Because description is marked
     * encoded, Retrofit inserts it as given and the caller must percent-encode it. For example,
     * caseTitleId "3" with description "a%20b" and null orderId and customerRefId yields
     * ticket?caseTitleId=3&description=a%20b.
     */
    @EventTag("TICKETING_TICKET")
    @Multipart
    @POST(TICKETING_TICKET)
    suspend fun createTicketWithImage(
        @Query(value = "caseTitleId") caseTitleId: String?,
        @Query(value = "description", encoded = true) description: String?,
        @Query(value = "orderId") orderId: Long?,
        @Query(value = "customerRefId") customerRefId: String?,
        @Part image: MultipartBody.Part
    ): BaseResponse<Unit>

    /**
     * Takes the same query fields as createTicketWithImage and posts to the same path, but sends
     * no body part.
     */
    @EventTag("TICKETING_TICKET")
    @POST(TICKETING_TICKET)
    suspend fun createTicket(
        @Query(value = "caseTitleId") caseTitleId: String?,
        @Query(value = "description", encoded = true) description: String?,
        @Query(value = "orderId") orderId: Long?,
        @Query(value = "customerRefId") customerRefId: String?
    ): BaseResponse<Unit>

    /**
     * Shares the ticket path with both create calls and is told apart only by the GET verb. A null
     * orderId drops the filter from the URL.
     */
    @EventTag("TICKETING_TICKET")
    @GET(TICKETING_TICKET)
    suspend fun getTickets(
        @Query(value = "orderId") orderId: Long?
    ): BaseResponse<TicketsResponse>

    /**
     * The RideType value is sent under the ride-type key in its string form, and a null value
     * omits the parameter.
     */
    @EventTag("TICKETING_CATEGORIES")
    @GET(TICKETING_CATEGORIES)
    suspend fun getTicketCategories(
        @Query("ride-type") rideType: RideType?
    ): BaseResponse<List<TicketCategory>>

    /**
     * The id fills the {ticket-id} placeholder in TICKETING_NOTES, so the Path name must stay
     * identical to that placeholder.
     */
    @EventTag("TICKETING_NOTES")
    @GET(TICKETING_NOTES)
    suspend fun getTicketNotes(
        @Path("ticket-id") id: String
    ): BaseResponse<TicketNotesResponse>

    /**
     * Unlike getTickets, orderId is non-null here, so the parameter is always sent.
     */
    @EventTag("TICKETING_ACTIVE_TICKET")
    @GET(TICKETING_ACTIVE_TICKET)
    suspend fun hasActiveTicket(
        @Query(value = "orderId") orderId: Long
    ): BaseResponse<Unit>

    /**
     * Posts with no Body parameter and parses the reply into the same BlockSummaryData type that
     * getBlockSummary returns.
     */
    @EventTag("OFFER_QUALIFICATION_CHECK")
    @POST(OFFER_QUALIFICATION_CHECK)
    suspend fun isQualifiedForOffer(
    ): BaseResponse<BlockSummaryData>

    /**
     * Posts a free-form map serialised by the configured converter, and, like requestOtp, discards
     * the reply.
     */
    @EventTag("LOG_EMQX")
    @POST(LOG_EMQX)
    suspend fun logEmqx(@Body data: Map<String, Any>)

    @EventTag("NOTIFICATION_TEST")
    @POST(NOTIFICATION_TEST)
    suspend fun requestTestNotification(
        @Body request: NotificationTestRequest
    ): BaseResponse<Unit>


    /**
     * Add and list use the same path, trailing slash included, and differ only by POST versus GET.
     * Both replies come back as their own types rather than BaseResponse.
     */
    @EventTag("DESIRE_DESTINATION_ADD")
    @POST(DESIRE_DESTINATION_ADD)
    suspend fun addDesireDestination(
        @Body req: DesireDestinationRequest
    ): DesireDestinationResponse

    @EventTag("DESIRE_DESTINATION_GET")
    @GET(DESIRE_DESTINATION_GET)
    suspend fun getDesireDestinationList(): DesireDestinationListResponse

    /**
     * The id fills {desired-destination-id}, so an id of 15 sends DELETE v1/desired-destination/15
     * and returns the unconverted body.
     */
    @EventTag("DESIRE_DESTINATION_DELETE")
    @DELETE(DESIRE_DESTINATION_DELETE)
    suspend fun deleteDesireDestinationFromSource(
        @Path("desired-destination-id") deletedId: Long
    ): ResponseBody

    /**
     * These are the relative paths for the annotations above. Being compile-time constants, they
     * can appear in annotation arguments and in templates such as
     * "$REFRESH_TOKEN/{bikerId}/{refreshToken}".
     */
    companion object {
        const val PROFILE = "v2/biker/profile"
        const val CHECK_VERSION = "v1/biker/check-version"
        const val TICKETING_TICKET = "v1/biker-crm/ticket"
        const val TICKETING_CATEGORIES = "v1/biker-crm/ticket/categories"
        const val TICKETING_NOTES = "v1/biker-crm/ticket/notes/{ticket-id}"
        const val TICKETING_ACTIVE_TICKET = "v1/biker-crm/ticket/active"
        const val REQUEST_OTP = "v1/auth/send-otp"
        const val FORGOT_PASSWORD = "v1/auth/forgot_password"
        const val LOGIN_WITH_PASSWORD = "v1/auth/login"
        const val LOGIN_WITH_OTP = "v1/auth/otp-login"
        const val REFRESH_TOKEN = "v1/auth/refresh-token"
        const val LOGOUT = "v1/auth/destroy"
        const val REGISTER_FCM = "v1/biker/register_fcm"
        const val UNREGISTER_FCM = "v1/biker/deregister_fcm"
        const val BLOCK_SUMMARY = "v1/biker/block-summary"
        const val CONFIG = "v1/biker/config"
        const val LOGIN_CONFIG = "v1/biker/app-config"
        const val REQUEST_TEST_OFFER = "v1/biker/manually/send_notification"
        const val NOTIFICATION_ACK = "v1/biker/notif/ack"
        const val LOG_EMQX = "v1/biker/emqx-log"
        const val NOTIFICATION_TEST = "v1/biker/notification/test"
        const val OFFER_QUALIFICATION_CHECK = "v1/biker/qualified"
        const val DESIRE_DESTINATION_ADD = "v1/desired-destination/"
        const val DESIRE_DESTINATION_GET = "v1/desired-destination/"
        const val DESIRE_DESTINATION_DELETE = "v1/desired-destination/{desired-destination-id}"
    }

}

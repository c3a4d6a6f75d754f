/*
 * Declares the Retrofit endpoints for the rider's account, session, support tickets, notifications
 * and app settings. Each method binds to a relative path constant from the companion object and
 * carries an EventTag label equal to that constant's name. All but one are suspend functions that
 * return the parsed body or throw on a transport failure or non-2xx status. Most results come
 * wrapped in BaseResponse, while a few are decoded straight into their own types.
 */
package com.valdetia.bikerapp.data.network.api

import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.ConfigRequest
import com.valdetia.bikerapp.data.model.request.FcmRegisterRequest
import com.valdetia.bikerapp.data.model.request.FcmUnregisterRequest
import com.valdetia.bikerapp.data.model.request.ForgotPasswordRequest
import com.valdetia.bikerapp.data.model.request.LoginWithOtpRequest
import com.valdetia.bikerapp.data.model.request.LoginWithPasswordRequest
import com.valdetia.bikerapp.data.model.request.LogoutRequest
import com.valdetia.bikerapp.data.model.request.NotificationAckRequest
import com.valdetia.bikerapp.data.model.request.NotificationTestRequest
import com.valdetia.bikerapp.data.model.request.OtpRequest
import com.valdetia.bikerapp.data.model.request.TestOfferRequest
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.data.model.response.CheckVersionData
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.data.model.response.LoginData
import com.valdetia.bikerapp.data.model.response.ProfileData
import com.valdetia.bikerapp.data.model.response.RefreshTokenData
import com.valdetia.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.data.model.response.TicketNotesResponse
import com.valdetia.bikerapp.data.model.response.TicketsResponse
import com.valdetia.bikerapp.data.network.api.interceptor.EventTag
import com.valdetia.bikerapp.data.network.api.interceptor.SkipJWT
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList
import java.util.HashMap

/**
 * Paths are relative, so each resolves against the Retrofit base URL; LOGIN_WITH_PASSWORD becomes
 * base plus v1/auth/login.
 */
interface BikerApi {

    @EventTag("LOGIN_WITH_PASSWORD")
    @POST(LOGIN_WITH_PASSWORD)
    suspend fun loginWithPassword(
        @Body
        loginRequest: LoginWithPasswordRequest
    ): BaseResponse<LoginData>

    /**
     * Decoded directly into LoginConfigResponse rather than a BaseResponse envelope.
     */
    @EventTag("LOGIN_CONFIG")
    @GET(LOGIN_CONFIG)
    suspend fun getLoginConfig(): LoginConfigResponse

    @EventTag("LOGIN_WITH_OTP")
    @POST(LOGIN_WITH_OTP)
    suspend fun loginWithOtp(
        @Body
        loginRequest: LoginWithOtpRequest
    ): BaseResponse<LoginData>

    @EventTag("FORGOT_PASSWORD")
    @POST(FORGOT_PASSWORD)
    suspend fun forgotPassword(
        @Body
        forgotPasswordRequest: ForgotPasswordRequest
    ): BaseResponse<Unit>

    /**
     * With no return type the response body is discarded, though a non-2xx status still surfaces
     * as an exception.
     */
    @EventTag("REQUEST_OTP")
    @POST(REQUEST_OTP)
    suspend fun requestOtp(
        @Body
        otpRequest: OtpRequest
    )

    @EventTag("REQUEST_TEST_OFFER")
    @POST(REQUEST_TEST_OFFER)
    suspend fun requestTestOffer(
        @Body
        req: TestOfferRequest
    ): BaseResponse<Unit>

    @EventTag("NOTIFICATION_TEST")
    @POST(NOTIFICATION_TEST)
    suspend fun requestTestNotification(
        @Body
        request: NotificationTestRequest
    ): BaseResponse<Unit>

    @EventTag("NOTIFICATION_ACK")
    @POST(NOTIFICATION_ACK)
    suspend fun sendNotificationAck(
        @Body
        request: NotificationAckRequest
    ): BaseResponse<Unit>

    @EventTag("PROFILE")
    @GET(PROFILE)
    suspend fun getProfile(): BaseResponse<ProfileData>

    /**
     * The only non-suspend method and the only one marked SkipJWT: it returns a Call that the
     * caller runs itself, with execute() blocking or enqueue() for a callback. bikerId 5 with
     * token t1 yields v1/auth/refresh-token/5/t1, and the token is percent-encoded as a path
     * segment.
     */
    @EventTag("REFRESH_TOKEN")
    @SkipJWT
    @POST("$REFRESH_TOKEN/{bikerId}/{refreshToken}")
    fun refreshTokenSync(
        @Path("bikerId")
        bikerId: Long,
        @Path("refreshToken")
        refreshToken: String
    ): Call<BaseResponse<RefreshTokenData>>

    /**
     * The description uses encoded = true, so Retrofit sends it as given and the caller must
     * percent-encode it; a null orderId drops that parameter from the URL.
     */
    @EventTag("TICKETING_TICKET")
    @POST(TICKETING_TICKET)
    suspend fun createTicket(
        @Query("caseTitleId") caseTitleId: String,
        @Query("description", encoded = true) description: String,
        @Query("orderId") orderId: Long?,
        @Query("customerRefId") customerRefId: String
    ): BaseResponse<Unit>

    /**
     * Takes the same query values as createTicket plus one part; because the type is
     * MultipartBody.Part, the part supplies its own name and headers, and the Part annotation
     * stays unnamed.
     */
    @EventTag("TICKETING_TICKET")
    @Multipart
    @POST(TICKETING_TICKET)
    suspend fun createTicketWithImage(
        @Query("caseTitleId") caseTitleId: String,
        @Query("description", encoded = true) description: String,
        @Query("orderId") orderId: Long?,
        @Query("customerRefId") customerRefId: String,
        @Part image: MultipartBody.Part
    ): BaseResponse<Unit>

    /**
     * With a Unit payload, the answer comes only from the BaseResponse fields and the HTTP status.
     */
    @EventTag("TICKETING_ACTIVE_TICKET")
    @GET(TICKETING_ACTIVE_TICKET)
    suspend fun hasActiveTicket(@Query("orderId") orderId: Long): BaseResponse<Unit>

    /**
     * Shares its path with createTicket but uses GET; a null orderId omits the filter.
     */
    @EventTag("TICKETING_TICKET")
    @GET(TICKETING_TICKET)
    suspend fun getTickets(
        @Query("orderId") orderId: Long?
    ): BaseResponse<TicketsResponse>

    /**
     * Retrofit's string conversion turns the enum into the ride-type value, by default through
     * toString().
     */
    @EventTag("TICKETING_CATEGORIES")
    @GET(TICKETING_CATEGORIES)
    suspend fun getTicketCategories(@Query("ride-type") rideType: RideType): BaseResponse<List<TicketCategory>>

    /**
     * The id fills {ticket-id}, so "12" requests v1/biker-crm/ticket/notes/12.
     */
    @EventTag("TICKETING_NOTES")
    @GET(TICKETING_NOTES)
    suspend fun getTicketNotes(@Path("ticket-id") id: String): BaseResponse<TicketNotesResponse>

    /**
     * The converter serialises the map as the JSON body, and any response body is dropped.
     */
    @EventTag("LOG_EMQX")
    @POST(LOG_EMQX)
    suspend fun logEmqx(
        @Body
        data: Map<String, Any>
    )

    /**
     * A POST with no body parameter that returns the same BlockSummaryData type as
     * getBlockSummary.
     */
    @EventTag("OFFER_QUALIFICATION_CHECK")
    @POST(OFFER_QUALIFICATION_CHECK)
    suspend fun isQualifiedForOffer(): BaseResponse<BlockSummaryData>

    @EventTag("BLOCK_SUMMARY")
    @GET(BLOCK_SUMMARY)
    suspend fun getBlockSummary(): BaseResponse<BlockSummaryData>

    @EventTag("CONFIG")
    @POST(CONFIG)
    suspend fun getConfig(
        @Body
        configRequest: ConfigRequest
    ): BaseResponse<ConfigData>

    @EventTag("REGISTER_FCM")
    @POST(REGISTER_FCM)
    suspend fun registerFcm(
        @Body
        registerRequest: FcmRegisterRequest
    ): BaseResponse<Unit>

    @EventTag("UNREGISTER_FCM")
    @POST(UNREGISTER_FCM)
    suspend fun unregisterFcm(
        @Body
        unregisterRequest: FcmUnregisterRequest
    ): BaseResponse<Unit>

    @EventTag("LOGOUT")
    @POST(LOGOUT)
    suspend fun logout(
        @Body
        logoutRequest: LogoutRequest
    ): BaseResponse<String>

    /**
     * Expects a bare JSON array, not a BaseResponse envelope.
     */
    @EventTag("INCOME_SUMMARY")
    @GET(INCOME_SUMMARY)
    suspend fun getIncomeSummary(): ArrayList<IncomeResult>

    /**
     * Version code 120 yields v1/biker/check-version/120.
     */
    @EventTag("CHECK_VERSION")
    @GET("$CHECK_VERSION/{versionCode}")
    suspend fun checkVersion(
        @Path("versionCode") versionCode: Int
    ): BaseResponse<CheckVersionData>

    /**
     * A PUT whose body is the caller's map, with an untyped BaseResponse<Any> result.
     */
    @EventTag("CLASSIFICATION")
    @PUT(CLASSIFICATION)
    suspend fun changeBikerClassification(
        @Body data: HashMap<String, Any>
    ): BaseResponse<Any>

    companion object {

        const val LOGIN_WITH_PASSWORD = "v1/auth/login"
        const val LOGIN_CONFIG = "v1/biker/app-config"
        const val LOGIN_WITH_OTP = "v1/auth/otp-login"
        const val REQUEST_OTP = "v1/auth/send-otp"
        const val FORGOT_PASSWORD = "v1/auth/forgot_password"
        const val PROFILE = "v2/biker/profile"
        const val REQUEST_TEST_OFFER = "v1/biker/manually/send_notification"
        const val NOTIFICATION_TEST = "v1/biker/notification/test"
        const val NOTIFICATION_ACK = "v1/biker/notif/ack"
        const val REFRESH_TOKEN = "v1/auth/refresh-token"
        const val TICKETING_TICKET = "v1/biker-crm/ticket"
        const val TICKETING_ACTIVE_TICKET = "v1/biker-crm/ticket/active"
        const val TICKETING_CATEGORIES = "v1/biker-crm/ticket/categories"
        const val TICKETING_NOTES = "v1/biker-crm/ticket/notes/{ticket-id}"
        const val LOG_EMQX = "v1/biker/emqx-log"
        const val OFFER_QUALIFICATION_CHECK = "v1/biker/qualified"
        const val CONFIG = "v1/biker/config"
        const val BLOCK_SUMMARY = "v1/biker/block-summary"
        const val REGISTER_FCM = "v1/biker/register_fcm"
        const val UNREGISTER_FCM = "v1/biker/deregister_fcm"
        const val LOGOUT = "v1/auth/destroy"
        const val INCOME_SUMMARY = "v1/biker/income-summary"
        const val CHECK_VERSION = "v1/biker/check-version"
        const val CLASSIFICATION = "v1/biker/classification/onOff"
    }
}

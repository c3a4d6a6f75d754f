package com.valdetia.delivery.proceed.source

import com.valdetia.delivery.proceed.dto.order.DeliveryDto
import com.valdetia.delivery.proceed.dto.order.OngoingDeliveriesDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import app.net.ServerResponse

import okhttp3.MultipartBody

import app.delivery.DeliveryOrderRequest

import proceed.dto.FailProceedRequest
import proceed.dto.ProceedToArrivedAtDropOffRequest
import proceed.dto.ProceedToArrivedAtPickupRequest
import proceed.dto.ProceedToPickedUpRequest
import proceed.dto.ProceedToReturnedToOriginRequest

interface ProceedOrderApi {

    /**
     * Failure reporting uses v2, unlike the v1 step endpoints.
     */
    @POST("v2/order/failure")
    suspend fun reportFailure(
        @Body request: FailProceedRequest,
    ): ServerResponse<DeliveryDto>

    @POST("v1/order/arrived_at_drop_off")
    suspend fun arrivedAtDropOff(
        @Body request: ProceedToArrivedAtDropOffRequest,
    ): ServerResponse<DeliveryDto>

    /**
     * Decodes to OngoingDeliveriesDto itself, not wrapped in ServerResponse like the step
     * endpoints.
     */
    @GET("v3/order/ongoing")
    suspend fun getOngoingOrder(): OngoingDeliveriesDto

    @POST("v1/order/arrived_at_pickup")
    suspend fun arrivedAtPickup(
        @Body request: ProceedToArrivedAtPickupRequest,
    ): ServerResponse<DeliveryDto>

    /**
     * The image part, both handler fields and the verification header default to null.
     */
    @Multipart
    @POST("v1/order/delivered")
    suspend fun sendProceedToDeliveredRequest(
        @Part signatureImage: MultipartBody.Part? = null,
        @Part("bikerId") bikerMsisdn: Long,
        @Part("orderId") orderId: Long,
        @Part("dropOffTerminalId") bikerId: Long,
        @Part("latitude") latitude: Double?,
        @Part("longitude") longitude: Double?,
        @Part("packageHandlerName") recipientName: String? = null,
        @Part("packageHandlerMobile") recipientPhoneNumber: String? = null,
        @Part("actionResponse") proceedTime: Long?,
        @Header("verificationCode") reason: String? = null,
    ): ServerResponse<DeliveryDto>

    @POST("v1/order/picked_up")
    suspend fun pickedUp(
        @Body request: ProceedToPickedUpRequest,
    ): ServerResponse<DeliveryDto>

    /**
     * trackingSource fills the URL path segment; the result is a bare DeliveryDto, not a
     * ServerResponse.
     */
    @POST("v1/order/details/{trackingSource}")
    suspend fun getOrderDetails(
        @Body deliveryOrderRequest: DeliveryOrderRequest,
        @Path("trackingSource") trackingSource: String,
    ): DeliveryDto

    @POST("v1/order/returned_to_source")
    suspend fun returnedToSource(
        @Body request: ProceedToReturnedToOriginRequest,
    ): ServerResponse<DeliveryDto>
}

/*
 * Declares the Retrofit endpoints that move an order through its lifecycle: history and details,
 * accepting or reserving offers, reporting arrival, pickup, delivery or return, cancelling, and
 * reading or filling terminal merchandise and invoice data. Every call is a suspend function, so
 * Retrofit throws HttpException for a non-2xx reply instead of returning a body. Paths in the
 * companion are relative and resolve against the base URL of the Retrofit instance that creates
 * this interface. Most state-changing calls answer with BaseResponse wrapping the updated
 * OrderDetailServerModel, while read calls return their models directly.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.request.ArrivedAtDropOffRequest
import com.dorridex.bikerapp.data.model.request.ArrivedAtPickUpRequest
import com.dorridex.bikerapp.data.model.request.CancelOrderRequest
import com.dorridex.bikerapp.data.model.request.OfferAcceptRequest
import com.dorridex.bikerapp.data.model.request.OrderDetailRequest
import com.dorridex.bikerapp.data.model.request.OrderHistoryRequest
import com.dorridex.bikerapp.data.model.request.OrderReturnRequest
import com.dorridex.bikerapp.data.model.request.PickedUpRequest
import com.dorridex.bikerapp.data.model.request.ReserveOfferRequest
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.CancelReasonResponse
import com.dorridex.bikerapp.data.model.response.InvoiceItemsResponse
import com.dorridex.bikerapp.data.model.response.OngoingResponse
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.model.response.OrderHistoryData
import com.dorridex.bikerapp.data.model.response.ReservedResponse
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.data.model.response.TerminalMerchandiseInvoiceModel
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderApi {

    companion object {
        const val ORDER_HISTORY = "v1/order/biker/list"
        const val ORDER_DETAIL = "v1/order/details/{trackingSource}"
        const val CANCEL_ORDER = "v1/order/cancel-by-biker"
        const val ORDER_ACCEPT = "v1/order/accept"
        const val RETURN_TO_SOURCE = "v1/order/returned_to_source"
        const val DELIVERED = "v1/order/delivered"
        const val ARRIVED_AT_DROP_OFF = "v1/order/arrived_at_drop_off"
        const val ARRIVED_AT_PICKUP = "v1/order/arrived_at_pickup"
        const val PICKED_UP = "v1/order/picked_up"
        const val FILL_TERMINAL_MERCHANDISE_INFO = "v1/order/{orderId}/terminals/{terminalId}"
        const val WAITING_TIME = "v2/order/{orderId}/terminal/{terminalId}/estimate"
        const val RESERVED_OFFERS = "v1/order/reserved"
        const val RESERVABLE_OFFERS = "v1/order/reservable"
        const val RESERVE_OFFER = "v1/order/reserve"
        const val TERMINAL_ITEMS = "v1/order/by-biker/items"
        const val INVOICE_ITEMS = "v2/orders/{orderId}/invoice"
        const val ONGOING_ORDERS = "v2/order/ongoing"
    }

    @EventTag("ORDER_HISTORY")
    @POST(ORDER_HISTORY)
    suspend fun orderHistory(@Body orderHistory: OrderHistoryRequest): BaseResponse<OrderHistoryData>

    /**
     * Sent as a POST with both a body and a path segment; trackingSource is percent-encoded, so a
     * value containing a slash stays a single segment.
     */
    @EventTag("ORDER_DETAIL")
    @POST(ORDER_DETAIL)
    suspend fun getOrderDetail(
        @Body request: OrderDetailRequest,
        @Path("trackingSource") trackingSource: String
    ): OrderDetailServerModel

    @EventTag("CANCEL_ORDER")
    @POST(CANCEL_ORDER)
    suspend fun cancelOrder(@Body request: CancelOrderRequest): BaseResponse<OrderDetailServerModel>

    /**
     * The customer id goes into the X-snpb-partition header, separate from the OfferAcceptRequest
     * body, and the Unit payload means only the BaseResponse envelope is read.
     */
    @EventTag("ORDER_ACCEPT")
    @POST(ORDER_ACCEPT)
    suspend fun acceptOffer(
        @Header("X-snpb-partition") customerId: String,
        @Body request: OfferAcceptRequest
    ): BaseResponse<Unit>

    @EventTag("ARRIVED_AT_DROP_OFF")
    @POST(ARRIVED_AT_DROP_OFF)
    suspend fun arrivedAtDropOff(@Body request: ArrivedAtDropOffRequest): BaseResponse<OrderDetailServerModel>

    @EventTag("ARRIVED_AT_PICKUP")
    @POST(ARRIVED_AT_PICKUP)
    suspend fun arrivedAtPickup(@Body request: ArrivedAtPickUpRequest): BaseResponse<OrderDetailServerModel>

    @EventTag("RETURN_TO_SOURCE")
    @POST(RETURN_TO_SOURCE)
    suspend fun orderReturn(@Body request: OrderReturnRequest): BaseResponse<OrderDetailServerModel>

    /**
     * When image is null, Retrofit leaves that part out. Each map entry becomes its own form part
     * named by its key, with the value passed through the configured converter.
     */
    @EventTag("DELIVERED")
    @Multipart
    @POST(DELIVERED)
    suspend fun delivered(
        @Part image: MultipartBody.Part?,
        @PartMap map: HashMap<String, Any>
    ): BaseResponse<OrderDetailServerModel>

    @EventTag("PICKED_UP")
    @POST(PICKED_UP)
    suspend fun pickedUp(@Body request: PickedUpRequest): BaseResponse<OrderDetailServerModel>

    @EventTag("CANCELLATION_REASON")
    @GET
    suspend fun getCancellationReason(@Url url: String): CancelReasonResponse

    /**
     * PATCH updates one terminal of an order; orderId 7 and terminalId 2 give
     * v1/order/7/terminals/2, with the Terminal object as the body.
     */
    @EventTag("FILL_TERMINAL_MERCHANDISE_INFO")
    @PATCH(FILL_TERMINAL_MERCHANDISE_INFO)
    suspend fun fillTerminalMerchandiseInfo(
        @Path("orderId") orderId: Long,
        @Path("terminalId") terminalId: Long,
        @Body terminal: Terminal
    ): BaseResponse<OrderDetailServerModel>

    /**
     * Like getCancellationReason, the address comes from the caller rather than from a constant
     * here.
     */
    @EventTag("TERMINAL_MERCHANDISE_INVOICE")
    @GET
    suspend fun getTerminalMerchandiseInvoice(@Url url: String): TerminalMerchandiseInvoiceModel

    /**
     * The map is serialized as the body, so its keys become the field names the server reads.
     */
    @EventTag("TERMINAL_ITEMS")
    @POST(TERMINAL_ITEMS)
    suspend fun getTerminalItems(@Body map: HashMap<String, Long>): TerminalItemsHelper

    @EventTag("INVOICE_ITEMS")
    @GET(INVOICE_ITEMS)
    suspend fun getInvoiceItems(@Path("orderId") orderId: Long): InvoiceItemsResponse

    @EventTag("WAITING_TIME")
    @GET(WAITING_TIME)
    suspend fun getWaitingTime(
        @Path("orderId") orderId: Long,
        @Path("terminalId") terminalId: Long,
    ): WaitingTimeResponse

    /**
     * Shares its page, size and cacheCounter query parameters and its ReservedResponse result with
     * getReservableOffers; only the path differs.
     */
    @EventTag("RESERVED_OFFERS")
    @GET(RESERVED_OFFERS)
    suspend fun getReservedOrder(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("cacheCounter") cacheCounter: Int,
    ): ReservedResponse

    @EventTag("RESERVABLE_OFFERS")
    @GET(RESERVABLE_OFFERS)
    suspend fun getReservableOffers(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("cacheCounter") cacheCounter: Int,
    ): ReservedResponse

    @EventTag("RESERVE_OFFER")
    @POST(RESERVE_OFFER)
    suspend fun reserveOffer(
        @Body reserve: ReserveOfferRequest,
    ): BaseResponse<Unit>

    /**
     * ids is sent as one query value, so several ids must already be joined by the caller.
     */
    @EventTag("ONGOING_ORDERS")
    @GET(ONGOING_ORDERS)
    suspend fun getOngoingOrders(
        @Query("ids") ids: String,
    ): OngoingResponse

}

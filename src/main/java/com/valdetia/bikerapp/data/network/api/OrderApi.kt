/*
 * Declares the Retrofit calls for the rider's orders. They list reserved and reservable offers,
 * reserve or accept one, and report arrival at pickup, pickup, arrival at drop-off, delivery,
 * return or cancellation. They also fetch details, history, waiting times, items and invoices.
 * Every method binds to a relative path constant from the companion object and is a suspend
 * function that throws on a non-2xx status. Action endpoints answer in BaseResponse envelopes,
 * while read endpoints decode bare types such as OrderDetail, ReservedResponse or a raw list.
 */
package com.valdetia.bikerapp.data.network.api

import com.valdetia.bikerapp.data.model.request.ArrivedAtDropOffRequest
import com.valdetia.bikerapp.data.model.request.ArrivedAtPickUpRequest
import com.valdetia.bikerapp.data.model.request.CancelOrderRequest
import com.valdetia.bikerapp.data.model.request.OfferAcceptRequest
import com.valdetia.bikerapp.data.model.request.OrderDetailRequest
import com.valdetia.bikerapp.data.model.request.OrderHistoryRequest
import com.valdetia.bikerapp.data.model.request.OrderReturnRequest
import com.valdetia.bikerapp.data.model.request.PickedUpRequest
import com.valdetia.bikerapp.data.model.request.ReserveOfferRequest
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.CancelReasonResponse
import com.valdetia.bikerapp.data.model.response.InvoiceItemsResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.OrderHistoryData
import com.valdetia.bikerapp.data.model.response.ReservedResponse
import com.valdetia.bikerapp.data.model.response.TerminalItemsHelper
import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.network.api.interceptor.EventTag
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.ArrayList
import java.util.HashMap

interface OrderApi {

    /**
     * Paging goes out as page and size query values, and getReservableOffers returns the same
     * ReservedResponse type.
     */
    @EventTag("RESERVED_OFFERS")
    @GET(RESERVED_OFFERS)
    suspend fun getReservedOrder(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ReservedResponse

    @EventTag("RESERVABLE_OFFERS")
    @GET(RESERVABLE_OFFERS)
    suspend fun getReservableOffers(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ReservedResponse

    @EventTag("RESERVE_OFFER")
    @POST(RESERVE_OFFER)
    suspend fun reserveOffer(
        @Body reserve: ReserveOfferRequest
    ): BaseResponse<Unit?>

    @EventTag("ORDER_ACCEPT")
    @POST(ORDER_ACCEPT)
    suspend fun acceptOffer(
        @Body
        request: OfferAcceptRequest
    ): BaseResponse<Unit>

    /**
     * Every id travels in one ids query value, so callers must join any list into this string
     * first.
     */
    @EventTag("ONGOING_ORDERS")
    @GET(ONGOING_ORDERS)
    suspend fun getOngoingOrders(
        @Query("ids")
        ids: String
    ): ArrayList<OrderDetail>

    @EventTag("ORDER_HISTORY")
    @POST(ORDER_HISTORY)
    suspend fun orderHistory(@Body orderHistory: OrderHistoryRequest): BaseResponse<OrderHistoryData>

    /**
     * Sends a JSON body and a path value together: trackingSource "app" makes the path
     * v1/order/details/app, with the value percent-encoded.
     */
    @EventTag("ORDER_DETAIL")
    @POST(ORDER_DETAIL)
    suspend fun getOrderDetail(
        @Body
        request: OrderDetailRequest,
        @Path("trackingSource")
        trackingSource: String
    ): OrderDetail

    @EventTag("PICKED_UP")
    @POST(PICKED_UP)
    suspend fun pickedUp(
        @Body
        request: PickedUpRequest
    ): BaseResponse<Unit>

    /**
     * orderId 42 and terminalId 7 request v2/order/42/terminal/7/estimate.
     */
    @EventTag("WAITING_TIME")
    @GET(WAITING_TIME)
    suspend fun getWaitingTime(
        @Path("orderId") orderId: Long,
        @Path("terminalId") terminalId: Long
    ): WaitingTimeResponse

    @EventTag("RETURN_TO_SOURCE")
    @POST(RETURN_TO_SOURCE)
    suspend fun orderReturn(
        @Body
        request: OrderReturnRequest
    ): BaseResponse<Unit>

    @EventTag("CANCEL_ORDER")
    @POST(CANCEL_ORDER)
    suspend fun cancelOrder(
        @Body
        request: CancelOrderRequest
    ): BaseResponse<Unit>

    /**
     * The URL is supplied per call; Retrofit uses a full URL as given and resolves a relative one
     * against the base URL.
     */
    @EventTag("CANCELLATION_REASON")
    @GET
    suspend fun getCancellationReason(@Url cancellationReasonUrl: String): CancelReasonResponse

    @EventTag("ARRIVED_AT_PICKUP")
    @POST(ARRIVED_AT_PICKUP)
    suspend fun arrivedAtPickup(
        @Body
        request: ArrivedAtPickUpRequest
    ): BaseResponse<Unit>

    @EventTag("ARRIVED_AT_DROP_OFF")
    @POST(ARRIVED_AT_DROP_OFF)
    suspend fun arrivedAtDropOff(
        @Body
        request: ArrivedAtDropOffRequest
    ): BaseResponse<Unit>

    /**
     * Sends one self-describing image part plus a PartMap. Each map entry becomes its own part,
     * named by its key, with the value passed through the converter, and Retrofit rejects a null
     * key or value in that map.
     */
    @EventTag("DELIVERED")
    @Multipart
    @POST(DELIVERED)
    suspend fun delivered(
        @Part image: MultipartBody.Part,
        @PartMap dataArray: HashMap<String, Any>
    ): BaseResponse<Unit>

    /**
     * Posts the String-to-Long map as the JSON body and reads a bare TerminalItemsHelper back.
     */
    @EventTag("TERMINAL_ITEMS")
    @POST(TERMINAL_ITEMS)
    suspend fun getTerminalItems(
        @Body visitedTerminalsMap: HashMap<String, Long>
    ): TerminalItemsHelper

    /**
     * orderId 42 requests v2/orders/42/invoice.
     */
    @EventTag("INVOICE_ITEMS")
    @GET(INVOICE_ITEMS)
    suspend fun getInvoiceItems(
        @Path("orderId") orderId: Long
    ): InvoiceItemsResponse

    companion object {
        const val RESERVED_OFFERS = "v1/order/reserved"
        const val RESERVABLE_OFFERS = "v1/order/reservable"
        const val RESERVE_OFFER = "v1/order/reserve"
        const val ORDER_ACCEPT = "v1/order/accept"
        const val ONGOING_ORDERS = "v1/order/ongoing"
        const val WAITING_TIME = "v2/order/{orderId}/terminal/{terminalId}/estimate"
        const val ORDER_DETAIL = "v1/order/details/{trackingSource}"
        const val CANCEL_ORDER = "v1/order/cancel-by-biker"
        const val ARRIVED_AT_PICKUP = "v1/order/arrived_at_pickup"
        const val RETURN_TO_SOURCE = "v1/order/returned_to_source"
        const val PICKED_UP = "v1/order/picked_up"
        const val ARRIVED_AT_DROP_OFF = "v1/order/arrived_at_drop_off"
        const val DELIVERED = "v1/order/delivered"
        const val TERMINAL_ITEMS = "v1/order/by-biker/items"
        const val ORDER_HISTORY = "v1/order/biker/list"
        const val INVOICE_ITEMS = "v2/orders/{orderId}/invoice"
    }
}

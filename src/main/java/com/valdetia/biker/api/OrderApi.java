/*
 * Declares the Retrofit endpoints for an order's life: details, forced-assignment acknowledgement,
 * acceptance, arrival at pickup, pickup, arrival at drop-off, delivery, cancellation, return to
 * source, and the item list. Every endpoint is a POST. All but doDelivered send one @Body object,
 * while doDelivered sends a multipart form.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.request.ArrivedAtDropOffRequest;
import com.valdetia.biker.model.request.ArrivedAtPickUpRequest;
import com.valdetia.biker.model.request.CancelOrderRequest;
import com.valdetia.biker.model.request.OrderAcceptRequest;
import com.valdetia.biker.model.request.OrderDetailRequest;
import com.valdetia.biker.model.request.PickedUpRequest;
import com.valdetia.biker.model.response.ArrivedAtDropOffResponse;
import com.valdetia.biker.model.response.ArrivedAtPickUpResponse;
import com.valdetia.biker.model.response.CancelOrderResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.ForceOrderAssignResponse;
import com.valdetia.biker.model.response.OrderAcceptResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderReturnRequest;
import com.valdetia.biker.model.response.OrderReturnResponse;
import com.valdetia.biker.model.response.PickedUpResponse;
import com.valdetia.biker.model.response.TerminalItemsHelper;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface OrderApi {

    /**
     * trackingSource fills the final path segment and is URL-encoded, so a value of abc posts to
     * order/details/abc.
     */
    @POST("order/details/{trackingSource}")
    Call<OrderDetailResponse> doGetOrderDetail(
            @Body OrderDetailRequest request, @Path("trackingSource") String trackingSource);

    /**
     * Reuses the order-detail request type but expects ForceOrderAssignResponse back.
     */
    @POST("order/force_allocation/ack")
    Call<ForceOrderAssignResponse> doForceAssignAck(
            @Body OrderDetailRequest request);

    @POST("order/accept")
    Call<OrderAcceptResponse> doOrderAccept(
            @Body OrderAcceptRequest request);

    @POST("order/arrived_at_pickup")
    Call<ArrivedAtPickUpResponse> doArrivedAtPickUp(
            @Body ArrivedAtPickUpRequest request);

    @POST("order/picked_up")
    Call<PickedUpResponse> doPickedUp(
            @Body PickedUpRequest request);

    @POST("order/arrived_at_drop_off")
    Call<ArrivedAtDropOffResponse> doArrivedAtDropOff(
            @Body ArrivedAtDropOffRequest request);

    /**
     * body is one prebuilt part, and each PartMap entry becomes a further part named by its key.
     */
    @Multipart
    @POST("order/delivered")
    Call<DeliveredResponse> doDelivered(
            @Part MultipartBody.Part body,
            @PartMap HashMap<String, Object> part
            );

    @POST("order/cancel-by-biker")
    Call<CancelOrderResponse> doCancelOrder(
            @Body CancelOrderRequest request);


    @POST("order/returned_to_source")
    Call<OrderReturnResponse> doOrderReturn(
            @Body OrderReturnRequest request);

    /**
     * Sends a plain map of names to Long values, and the response type is TerminalItemsHelper.
     */
    @POST("order/by-biker/items")
    Call<TerminalItemsHelper> getTerminalItems(@Body HashMap<String, Long> params);

}

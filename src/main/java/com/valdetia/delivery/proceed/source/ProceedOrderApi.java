package com.valdetia.delivery.proceed.source;

import com.valdetia.delivery.proceed.dto.order.DeliveryDto;
import com.valdetia.delivery.proceed.dto.order.OngoingDeliveriesDto;

import coroutines.Continuation;

import http.Body;
import http.GET;
import http.Header;
import http.Multipart;
import http.POST;
import http.Part;
import http.Path;

import app.net.ServerResponse;

import okhttp3.MultipartBody;

import app.delivery.DeliveryOrderRequest;

import proceed.dto.ProceedArrivedAtDropOffParams;
import proceed.dto.ProceedToArrivedAtPickupRequest;
import requests.ProceedToFailureRequest;
import proceed.dto.ProceedToPickedUpRequest;
import proceed.dto.ProceedToReturnedToOriginRequest;

/**
 * The last Continuation parameter of each method receives the decoded response; the Object return
 * is the coroutine result or a suspension marker.
 */
public interface ProceedOrderApi {

    /**
     * Failure reporting uses v2, unlike the v1 step endpoints.
     */
    @POST("v2/order/failure")
    Object reportFailure(
            @Body ProceedToFailureRequest proceedToFailureRequest,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    @POST("v1/order/arrived_at_drop_off")
    Object arrivedAtDropOff(
            @Body ProceedArrivedAtDropOffParams proceedArrivedAtDropOffParams,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    /**
     * Decodes to OngoingDeliveriesDto itself, not wrapped in ServerResponse like the step
     * endpoints.
     */
    @GET("v3/order/ongoing")
    Object getOngoingOrder(Continuation<? super OngoingDeliveriesDto> continuation);

    @POST("v1/order/arrived_at_pickup")
    Object arrivedAtPickup(
            @Body ProceedToArrivedAtPickupRequest proceedToArrivedAtPickupRequest,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    @Multipart
    @POST("v1/order/delivered")
    Object markDelivered(
            @Part MultipartBody.Part part,
            @Part("bikerId") long bikerId,
            @Part("orderId") long orderId,
            @Part("dropOffTerminalId") long dropOffTerminalId,
            @Part("latitude") Double latitude,
            @Part("longitude") Double longitude,
            @Part("packageHandlerName") String packageHandlerName,
            @Part("packageHandlerMobile") String packageHandlerMobile,
            @Part("actionResponse") Long actionResponse,
            @Header("verificationCode") String verificationCode,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    @POST("v1/order/picked_up")
    Object pickedUp(
            @Body ProceedToPickedUpRequest proceedToPickedUpRequest,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );

    /**
     * trackingSource fills the URL path segment; the result is a bare DeliveryDto, not a
     * ServerResponse.
     */
    @POST("v1/order/details/{trackingSource}")
    Object getOrderDetails(
            @Body DeliveryOrderRequest deliveryOrderRequest,
            @Path("trackingSource") String trackingSource,
            Continuation<? super DeliveryDto> continuation
    );

    @POST("v1/order/returned_to_source")
    Object returnedToSource(
            @Body ProceedToReturnedToOriginRequest proceedToReturnedToOriginRequest,
            Continuation<? super ServerResponse<DeliveryDto>> continuation
    );
}

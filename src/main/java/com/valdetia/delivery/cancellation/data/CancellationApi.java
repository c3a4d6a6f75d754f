/*
 * Retrofit endpoints for cancelling an order from the biker side and for loading cancellation
 * reasons.
 */
package com.valdetia.delivery.cancellation.data;

import delivery.cancellation.DeliveryCancellationReasonsResponse;
import delivery.cancellation.DeliveryCancellationRequest;

import app.net.ServerResponse;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CancellationApi {
    /**
     * The request object is sent as the body; the response is a ServerResponse with no payload
     * (Unit).
     */
    @POST("v1/order/cancel-by-biker")
    Object cancelByBiker(@retrofit2.http.Body DeliveryCancellationRequest deliveryCancellationRequest, kotlin.coroutines.Continuation<? super ServerResponse<Unit>> continuation);

    @GET
    Object getCancellation(@Url String url, kotlin.coroutines.Continuation<? super DeliveryCancellationReasonsResponse> continuation);
}

/*
 * Retrofit endpoint that posts a delivery request and returns delivery details. For example, the
 * key "history" from TrackingSource fills the path as v1/order/details/history.
 */
package com.valdetia.delivery.details.data;

import app.delivery.mapping.DeliveryDetailsDto;

import delivery.request.GetDeliveryRequest;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DetailsApi {
    @POST("v1/order/details/{trackingSource}")
    Object fetchDetails(@retrofit2.http.Body GetDeliveryRequest getDeliveryRequest, @Path("trackingSource") String trackingSource, kotlin.coroutines.Continuation<? super DeliveryDetailsDto> continuation);
}

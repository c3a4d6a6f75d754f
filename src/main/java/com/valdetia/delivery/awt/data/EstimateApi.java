/*
 * Retrofit endpoint that fetches a waiting-time estimate for one order at one terminal as a
 * suspending call.
 */
package com.valdetia.delivery.awt.data;

import app.waitingtimer.dto.WaitingTimeResponseDto;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EstimateApi {
    @GET("v2/order/{orderId}/terminal/{terminalId}/estimate")
    Object fetchEstimate(@Path("orderId") long orderId, @Path("terminalId") long terminalId, kotlin.coroutines.Continuation<? super WaitingTimeResponseDto> continuation);
}

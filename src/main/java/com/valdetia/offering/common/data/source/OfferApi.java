/*
 * Declares a Retrofit service for offer actions, one POST endpoint per method, with the request
 * object sent as the body. Each method takes a Kotlin Continuation, so callers use it as a suspend
 * function. The result is the Continuation's type argument: Unit for a denial, ServerResponse for
 * single orders, and a ServerResponse list for multi-accept.
 */
package com.valdetia.offering.common.data.source;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.offering.dto.AcceptOfferRequest;
import app.offering.dto.DenyOfferRequest;
import app.offering.dto.ReserveMitaFenRequest;
import app.offering.dto.StackAcceptOfferRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import java.util.List;

import app.net.ServerResponse;

public interface OfferApi {

    @POST("v1/offer-manager/deny-offer")
    Object denyOffer(@Body DenyOfferRequest denyOfferRequest, Continuation<? super Unit> continuation);

    @POST("v1/order/accept")
    Object acceptOrder(@Body AcceptOfferRequest acceptOfferRequest, @Header("X-snpb-partition") String partition, Continuation<? super ServerResponse<Unit>> continuation);

    @POST("v1/order/reserve")
    Object reserveOrder(@Body ReserveMitaFenRequest reserveMitaFenRequest, Continuation<? super ServerResponse<Unit>> continuation);

    @POST("v1/order/multi-accept")
    Object multiAcceptOrders(@Body StackAcceptOfferRequest stackAcceptOfferRequest, Continuation<? super ServerResponse<List<Unit>>> continuation);
}

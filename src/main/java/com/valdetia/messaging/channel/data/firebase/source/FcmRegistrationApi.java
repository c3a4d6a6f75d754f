/*
 * Retrofit suspend endpoint that POSTs a RegisterClientIdRequest as the JSON body to
 * v1/biker/register_fcm and completes with Unit.
 */
package com.valdetia.messaging.channel.data.firebase.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import messaging.dto.RegisterClientIdRequest;

public interface FcmRegistrationApi {
    @POST("v1/biker/register_fcm")
    Object registerFcmToken(@Body RegisterClientIdRequest registerClientIdRequest, Continuation<? super Unit> continuation);
}

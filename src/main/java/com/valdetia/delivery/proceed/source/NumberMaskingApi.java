package com.valdetia.delivery.proceed.source;

import core.Unit;

import coroutines.Continuation;

import http.Body;
import http.POST;

import delivery.masking.MaskCustomerPhoneNumberRequest;

public interface NumberMaskingApi {
    /**
     * The response decodes to Unit, so no response data reaches the caller.
     */
    @POST("v1/number-masking/by-biker")
    Object createNumberMasking(
            @Body MaskCustomerPhoneNumberRequest maskCustomerPhoneNumberRequest,
            Continuation<? super Unit> continuation
    );
}

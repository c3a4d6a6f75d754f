package com.valdetia.delivery.proceed.source

import retrofit2.http.Body
import retrofit2.http.POST

import delivery.masking.MaskCustomerPhoneNumberRequest

interface NumberMaskingApi {
    /**
     * The response decodes to Unit, so no response data reaches the caller.
     */
    @POST("v1/number-masking/by-biker")
    suspend fun createNumberMasking(
        @Body maskCustomerPhoneNumberRequest: MaskCustomerPhoneNumberRequest,
    ): Unit
}

/*
 * Retrofit contract for IBAN verification. A suspend POST sends an IbanDto body, and a suspend GET
 * fetches verification info wrapped in ServerResponse.
 */
package com.valdetia.wallet.data.iban;

import app.net.ServerResponse;

import retrofit2.http.POST;

public interface IbanVerificationApi {

    @POST("v1/wallet/account/by-biker")
    Object submitBikerIban(@retrofit2.http.Body IbanDto ibanDto, kotlin.coroutines.Continuation<? super IbanVerificationResultDto> continuation);

    @retrofit2.http.GET("v1/wallet/account/iban-verification-info")
    Object fetchIbanVerificationInfo(kotlin.coroutines.Continuation<? super ServerResponse<IbanInfoDto>> continuation);
}

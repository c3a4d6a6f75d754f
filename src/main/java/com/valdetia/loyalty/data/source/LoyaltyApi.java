/*
 * Retrofit interface for the loyalty endpoints. Each method is a Kotlin suspend function, so it
 * takes a Continuation, returns Object, and must be called from a coroutine.
 */
package com.valdetia.loyalty.data.source;

import app.onboarding.GuideDto;
import app.onboarding.OnboardingDataDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoyaltyApi {
    @GET("v1/loyalty/biker/onBoarding")
    Object getOnboarding(Continuation<? super OnboardingDataDto> continuation);

    /**
     * The id argument fills the {id} path segment, and the response is read as Unit, so no body
     * reaches the caller.
     */
    @POST("v1/loyalty/biker/reward/redeem/{id}")
    Object redeemReward(@Path("id") long id, Continuation<? super Unit> continuation);

    @GET("v1/loyalty/biker/faq")
    Object getFaq(Continuation<? super GuideDto> continuation);
}

package com.valdetia.appmenu.data.source;

import com.valdetia.appmenu.data.dto.LoyaltyDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Unlike other endpoints, the loyalty body is not wrapped in ServerResponse.
 */
public interface AppMenuApi {
    /**
     * Fetches the loyalty data of the current biker.
     */
    @GET("v1/loyalty/biker")
    Object getBikerLoyalty(Continuation<? super LoyaltyDto> continuation);
}

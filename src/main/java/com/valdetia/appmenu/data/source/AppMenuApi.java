package com.valdetia.appmenu.data.source;

import com.valdetia.appmenu.data.dto.LoyaltyDto;

import kotlin.coroutines.Continuation;

import zy.f_2;

/**
 * Unlike other endpoints, the loyalty body is not wrapped in ServerResponse.
 */
public interface AppMenuApi {
    /**
     * Fetches the loyalty data of the current biker.
     */
    @f_2("v1/loyalty/biker")
    Object getBikerLoyalty(Continuation<? super LoyaltyDto> continuation);
}

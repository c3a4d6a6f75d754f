package com.valdetia.rennovan.data.source;

import kotlin.coroutines.Continuation;

import app.net.ServerResponse;

import rennovan.mapping.BlockSummaryDto;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit API interface for Biker Account Restriction endpoints.
 */
public interface RennoVanApi {
    
    /**
     * Fetches the biker's block summary.
     * 
     * Endpoint: v1/biker/block-summary
     */
    @GET("v1/biker/block-summary")
    Object getBlockSummary(Continuation<? super ServerResponse<BlockSummaryDto>> continuation);
    
    /**
     * Re-checks whether the biker is qualified.
     * 
     * Endpoint: v1/biker/qualified
     */
    @POST("v1/biker/qualified")
    Object checkBikerQualification(Continuation<? super ServerResponse<BlockSummaryDto>> continuation);
}

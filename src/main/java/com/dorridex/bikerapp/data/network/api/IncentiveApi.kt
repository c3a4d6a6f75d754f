/*
 * Declares the paged incentive endpoints, each sending page and limit as query parameters.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.incentive.IncentiveResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET
import retrofit2.http.Query

interface IncentiveApi {
    /**
     * Defaults to page 1 with 30 items, so getIncentives() requests incentives?page=1&limit=30.
     * The history call has no defaults.
     */
    @EventTag("INCENTIVES")
    @GET(INCENTIVES)
    suspend fun getIncentives(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 30
    ): IncentiveResponse

    @EventTag("INCENTIVE_HISTORY")
    @GET(INCENTIVE_HISTORY)
    suspend fun getIncentiveHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): IncentiveResponse

    companion object {
        const val INCENTIVES = "di/v1/driver/incentives"
        const val INCENTIVE_HISTORY = "di/v1/driver/incentives/history"
    }
}

/*
 * Retrofit API that fetches events from a full URL given per call, returned as an untyped map.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET
import retrofit2.http.Url

interface PriventApi {
    @EventTag("HERALD_GET_EVENTS")
    @GET
    suspend fun getEvents(
        @Url url: String
    ): Map<String, Any>

    companion object
}

/*
 * Fetches events from a URL given per call and returns the converted reply as a plain map.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET
import retrofit2.http.Url

interface HeraldApi {

    @EventTag("HERALD_GET_EVENTS")
    @GET
    suspend fun getEvents(
        @Url url: String
    ): Map<String, Any>
}

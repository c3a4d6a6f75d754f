/*
 * Retrofit call that sends a GET to a full URL given by the caller, puts the token unchanged in
 * the Authorization header, and returns the JSON body as a map.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ExternalApi {
    @EventTag("HERALD_GET_EVENTS")
    @GET
    suspend fun getEvents(
        @Url url: String,
        @Header("Authorization") token: String?,
    ): Map<String, Any>

    companion object
}

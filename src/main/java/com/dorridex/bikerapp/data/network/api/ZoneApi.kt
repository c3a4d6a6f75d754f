/*
 * Declares the zone polygon lookup. zoneIds is a single query string, and callers that omit
 * zoneType get the Kotlin default BOX_PLUS before Retrofit builds the request.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.zone.ZonePolygonList
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import retrofit2.http.GET
import retrofit2.http.Query

interface ZoneApi {

    @EventTag("ZONE_POLYGON")
    @GET(GET_ZONE_BY_ID)
    suspend fun getZoneById(
        @Query("zoneIds") zoneIds: String,
        @Query("zoneType") zoneType: String = "BOX_PLUS"
    ): ZonePolygonList

    companion object {
        const val GET_ZONE_BY_ID = "zone/polygons"
    }

}

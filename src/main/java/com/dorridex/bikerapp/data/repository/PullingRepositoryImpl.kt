/*
 * Fetches pulling data by wrapping HeraldApi's events call for the given URL in ApiDispatcher's
 * suspend wrapper, which hands back the Resource holding the map or an Error.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.HeraldApi

class PullingRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val heraldApi: HeraldApi
) : PullingRepository {

    override suspend fun getPullingData(url: String): Resource<Map<String, Any>, Error> {
        return apiDispatcher.suspend({
            heraldApi.getEvents(url)
        })
    }
}

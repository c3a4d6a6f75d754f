/*
 * Implements the version check by passing the request to BikerApi through ApiDispatcher.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.CheckVersionRequest
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi

class VersionRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val bikerApi: BikerApi
) : VersionRepository {
    override suspend fun checkVersion(checkVersionRequest: CheckVersionRequest): Resource<CheckVersionData, Error> =
        apiDispatcher.suspend({
            // Only versionCode is taken from the request. Reading .data inside the dispatched
            // block means the Resource holds CheckVersionData rather than the whole response.
            bikerApi.checkVersion(checkVersionRequest.versionCode).data
        })
}

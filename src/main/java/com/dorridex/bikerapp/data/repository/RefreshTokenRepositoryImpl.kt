/*
 * Refreshes the token synchronously through ApiDispatcher's sync wrapper around the refresh API,
 * then unwraps the response payload.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.RefreshTokenData
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.RefreshTokenApi

class RefreshTokenRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val refreshTokenApi: RefreshTokenApi
) : RefreshTokenRepository {
    override fun refreshToken(refreshTokenRequest: RefreshTokenRequest): Resource<RefreshTokenData?, Error> {

        // This path does not suspend, so the finished Resource is returned directly to a caller
        // already on a worker thread.
        return apiDispatcher.sync {
            refreshTokenApi.refreshTokenSync(
                bikerId = refreshTokenRequest.bikerId,
                refreshToken = refreshTokenRequest.refreshToken
            )
        }.map(
            RefreshTokenDataMapper
        )
    }
}

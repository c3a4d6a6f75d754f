/*
 * Declares a blocking token refresh, marked WorkerThread so it runs off the main thread, returning
 * refreshed token data or an Error.
 */
package com.dorridex.bikerapp.data.repository

import androidx.annotation.WorkerThread
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.RefreshTokenData
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest

interface RefreshTokenRepository {
    @WorkerThread
    fun refreshToken(refreshTokenRequest: RefreshTokenRequest): Resource<RefreshTokenData?, Error>

}

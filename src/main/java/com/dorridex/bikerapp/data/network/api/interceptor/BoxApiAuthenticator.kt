/*
 * Handles OkHttp authentication challenges by refreshing the JWT once and retrying the failed
 * request with the new token. It returns null for requests marked SkipJWT, and also when the
 * proactive refresh in JwtInterceptor is enabled. Refreshes run under one lock shared by all
 * instances. The new token pair is written to AppPreferences before the retry is built.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.repository.RefreshTokenRepository
import java.net.HttpURLConnection
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class BoxApiAuthenticator(
    private val prefs: AppPreferences,
    private var authRepository: RefreshTokenRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        if (request.isSkipJwt()) return null

        // When expiry is checked before sending, JwtInterceptor does the refreshing. Returning
        // null here lets the error response through unchanged.
        if (prefs.isCheckExpiredTokenEnable) return null

        return locks.withLock {
            val bikerId = prefs.bikerIdLong
            val refreshToken = prefs.refreshToken
            // priorResponse is null only on the first attempt. A retried request that is rejected
            // again therefore gets null, and OkHttp stops instead of looping.
            return@withLock if (!refreshToken.isNullOrEmpty()
                && bikerId != null
                && response.priorResponse == null
            ) {
                when (val result = authRepository.refreshToken(
                    RefreshTokenRequest(
                        bikerId = bikerId,
                        refreshToken = refreshToken
                    )
                )) {
                    is Resource.Success -> {
                        val newNetworkToken = result.data?.refreshToken
                        val newToken = result.data?.token
                        // Both tokens must be non-empty before either is stored. Otherwise the
                        // stored pair is left as it was and no retry is made.
                        if (!newNetworkToken.isNullOrEmpty() && !newToken.isNullOrEmpty()) {
                            prefs.token = newToken
                            prefs.refreshToken = newNetworkToken

                            // header() replaces any existing Authorization value with the bare
                            // token, with no scheme prefix added.
                            response.request.newBuilder()
                                .header(
                                    "Authorization",
                                    newToken
                                ).build()
                        } else {
                            null
                        }
                    }

                    is Resource.Failure -> {
                        // Only a 403 from the refresh call clears the stored auth data; other
                        // failures keep it.
                        if (result.failure.errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            prefs.clearAuthData()
                        }
                        null
                    }

                    else -> null
                }
            } else {
                null
            }
        }
    }

    companion object {

        private val locks: Lock = ReentrantLock()
    }
}

/*
 * OkHttp authenticator that, when a response demands authentication, trades the stored refresh
 * token for a new token pair through AuthRepository and retries the original request with the new
 * Authorization header. It does nothing for requests marked to skip JWT, and nothing when JWT mode
 * is on, since JwtInterceptor refreshes tokens in that mode. A process-wide lock makes concurrent
 * requests refresh one at a time.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.response.RefreshTokenRequest
import com.valdetia.bikerapp.data.repository.AuthRepository

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator(private val prefs: AppPreferences) : Authenticator {
    companion object {
        /**
         * Held in the companion object so all instances share one lock and only one refresh runs
         * at a time.
         */
        private val locks: Lock = ReentrantLock()
    }

    /**
     * Resolved from the Koin root scope on first use rather than injected through the constructor.
     */
    private val authRepository: AuthRepository by lazy {
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AuthRepository>(AuthRepository::class, null, null)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A null result tells OkHttp not to retry, so the caller receives the failing response
        // as-is.
        var req: Request? = null
        val skipJwt = response.request().isSkipJwt()
        if (skipJwt) return req
        if (prefs.isJwtEnabled()) {
            return req
        }
        locks.withLock {
            val userId = prefs.getUserId()
            val refreshToken = prefs.getRefreshToken()
            if (refreshToken.isNullOrEmpty() || userId == null) return req
            // A prior response means this request is already a retry; returning null here stops
            // the refresh-and-retry loop after one attempt.
            if (response.priorResponse() != null) return req
            when (val refreshTokenResponse =
                authRepository.refreshToken(request = RefreshTokenRequest(userId, refreshToken))) {
                is Resource.Success -> {
                    val newRefreshToken = refreshTokenResponse.data?.refreshToken
                    val newToken = refreshTokenResponse.data?.token
                    // Both tokens must be non-empty; otherwise the stored tokens stay unchanged
                    // and req stays null.
                    if (!newRefreshToken.isNullOrEmpty() && !newToken.isNullOrEmpty()) {
                        prefs.setToken(newToken)
                        prefs.setRefreshToken(newRefreshToken)
                        val builder = response.request().newBuilder()
                        // header() replaces any existing Authorization value; the token is sent
                        // raw, with no scheme prefix, as HeaderInterceptor also sends it.
                        builder.header("Authorization", newToken)
                        req = builder.build()
                    }
                }

                is Resource.Failure -> {
                    when (refreshTokenResponse.failure.errorCode) {
                        // Only 403 clears the session; other failure codes leave it intact. In
                        // every failure case null is returned and there is no retry.
                        403 -> {
                            prefs.clearSession()
                        }
                    }
                }
            }
        }
        return req
    }
}

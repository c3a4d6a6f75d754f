/*
 * When JWT mode is on and the request is not marked to skip it, checks the stored token before
 * sending and refreshes the token pair synchronously through AuthRepository if it counts as
 * expired. A failed refresh short-circuits the chain with a synthetic response of code 1000
 * instead of contacting the server, and a 403 failure also clears the session. New tokens are
 * written only to preferences; this interceptor forwards the original request unchanged. This is
 * the proactive counterpart to ApiAuthenticator, which stands aside when JWT mode is on.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import com.auth0.android.jwt.JWT
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.response.RefreshTokenData
import com.valdetia.bikerapp.data.model.response.RefreshTokenRequest
import com.valdetia.bikerapp.data.repository.AuthRepository

import java.io.IOException
import java.util.Date

import kotlin.math.floor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class JwtInterceptor(val prefs: AppPreferences) : Interceptor {

    val eventManager: EventTracker by lazy {
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<EventTracker>(EventTracker::class, null, null)
    }

    /**
     * Truncates now to whole seconds, e.g. 1,700,000,123,456 ms becomes 1,700,000,123,000. It
     * returns true when payload.c() is before now minus leeway seconds; with leeway -10 that
     * threshold is 10 s in the future. A null from c() counts as not expired.
     */
    private fun isJwtExpired(payload: JWT, leeway: Long): Boolean = synchronized(this) {
        val now = Date(TimeUtils.currentTimeMillis())
        //This removes the milliseconds
        val floor = floor(now.time.toDouble() / 1000F)
        val nowLong = (floor * 1000).toLong()

        val timeWithLeeway = Date(nowLong + leeway * 1000)
        val minusWithLeeway = Date(nowLong - leeway * 1000)

        payload.c()?.before(minusWithLeeway) ?: false
    }

    @Synchronized
    private fun isJwtExpired(): Boolean {
        try {
            val token = prefs.getToken()
            if (!token.isNullOrEmpty()) {
                val jwt = JWT(token)
                // The negative leeway makes the check trip 10 seconds early rather than late.
                val exp = isJwtExpired(jwt, -10)

                return exp
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @Synchronized
    private fun refreshTokenIfNeeded(req: Request): Response? = runLocked {
        if (isJwtExpired()) {
            try {
                val authRepository: AuthRepository by lazy {
                    org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AuthRepository>(AuthRepository::class, null, null)
                }

                val response = authRepository.refreshToken(
                    request = RefreshTokenRequest(
                        prefs.getUserId()!!, prefs.getRefreshToken()!!
                    )
                )
                val jwtToken =
                    (response as? Resource.Success<RefreshTokenData>)?.data?.token
                val refreshToken =
                    (response as? Resource.Success<RefreshTokenData>)?.data?.refreshToken

                // Both values must be non-blank before either is stored, so a partial result never
                // leaves a mismatched pair in preferences.
                if (!jwtToken.isNullOrBlank() && !refreshToken.isNullOrBlank()) {
                    prefs.setToken(jwtToken)
                    prefs.setRefreshToken(refreshToken)
                }

                when (response) {
                    is Resource.Failure -> {
                        when (response.failure.errorCode) {
                            // Only a 403 clears the session; the failure response below is
                            // returned for any failure code.
                            403 -> {
                                prefs.clearSession()
                            }
                        }
                    }
                }
                if (response.isFailure()) {
                    // A synthetic response that never reaches the network: code 1000, an empty
                    // JSON body, tied to the original request, so callers see a failure instead of
                    // a call made with a stale token.
                    return@runLocked Response.Builder()
                        .code(1000)
                        .protocol(Protocol.HTTP_2)
                        .message("ERROR")
                        .body(ResponseBody.create(MediaType.get("application/json"), ""))
                        .request(req)
                        .build()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null tells intercept to send the request normally, whether the token was fresh,
        // refreshed, or the refresh threw.
        null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // Requests marked to skip JWT, and all requests when JWT mode is off, bypass the expiry
        // check; ApiAuthenticator covers the mode-off case after a challenge.
        if (!req.isSkipJwt() && prefs.isJwtEnabled()) {
            val refreshedRes = refreshTokenIfNeeded(req)
            if (refreshedRes != null) return refreshedRes
        }

        val response = chain.proceed(req)
        return response
    }

}

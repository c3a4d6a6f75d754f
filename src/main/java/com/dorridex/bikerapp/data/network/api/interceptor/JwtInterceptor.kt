/*
 * Refreshes the JWT before sending when the stored token is missing, unreadable or within ten
 * seconds of expiry. This happens only when isCheckExpiredTokenEnable is on and the request is not
 * marked SkipJWT. The refresh runs under the shared refreshTokenLock and stores the new token
 * pair. If the refresh fails, a synthetic response is returned instead of sending the request.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.auth0.android.jwt.JWT
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.repository.RefreshTokenRepository
import java.net.HttpURLConnection
import java.util.Date
import kotlin.math.floor
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class JwtInterceptor(
    val prefs: AppPreferences,
    private val authRepository: RefreshTokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()

        if (!req.isSkipJwt() && prefs.isCheckExpiredTokenEnable) {
            // A non-null result is the synthetic failure response and short-circuits the chain, so
            // the request is never sent.
            refreshTokenIfNeeded(req)?.let {
                return it
            }
        }

        val res = chain.proceed(req)
        return res
    }

    @Synchronized
    private fun refreshTokenIfNeeded(req: Request): Response? {
        return runLocked {
            if (isJwtExpired()) {
                try {
                    // A missing biker id or refresh token makes !! throw. The catch below prints
                    // it, and the request proceeds with the current token.
                    val result = authRepository.refreshToken(
                        RefreshTokenRequest(
                            bikerId = prefs.bikerIdLong!!,
                            refreshToken = prefs.refreshToken!!
                        )
                    )
                    if (result is Resource.Success) {
                        if (!result.data?.token.isNullOrBlank()
                            && !result.data?.refreshToken.isNullOrBlank()
                        ) {
                            prefs.token = result.data?.token ?: ""
                            prefs.refreshToken = result.data?.refreshToken ?: ""
                        }
                    }
                    if (result is Resource.Failure) {
                        if (result.failure.errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            prefs.clearAuthData()
                        }
                    }

                    // The synthetic response has code 1000, an empty application/json body and the
                    // original request attached.
                    if (result.isFailure()) return@runLocked Response.Builder()
                        .code(1000)
                        .protocol(Protocol.HTTP_2)
                        .message("ERROR")
                        .body(ResponseBody.create("application/json".toMediaType(), ""))
                        .request(req)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            null
        }
    }

    @Synchronized
    private fun isJwtExpired(): Boolean {
        try {
            val token = prefs.token ?: ""
            if (token.isNotEmpty()) {
                val jwt = JWT(token)
                return isJwtExpired(jwt, -10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty or unparseable token counts as expired, so a refresh is attempted.
        return true
    }

    @Synchronized
    private fun isJwtExpired(jwt: JWT, offsetMinutes: Long): Boolean {
        val utcNow = Date(TimeUtil.getCurrentMillis()).time
        // Truncates to whole seconds; for example, 12345 ms becomes 12000.
        val now = (floor(utcNow / 1000.0) * 1000).toLong()
        // The offset is multiplied only by 1000, so -10 gives -10000 ms. nowWithOffset is then now
        // plus 10 seconds, so a token expiring within 10 seconds counts as expired.
        val offset = offsetMinutes * 1000

        val nowLimit = Date(now + offset)
        val nowWithOffset = Date(now - offset)

        // A token without an exp claim never counts as expired.
        return if (jwt.expiresAt != null) {
            nowWithOffset.after(jwt.expiresAt)
        } else {
            false
        }
    }
}

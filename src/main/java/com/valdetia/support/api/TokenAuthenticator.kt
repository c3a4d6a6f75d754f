/*
 * OkHttp authenticator that calls the refresh-token endpoint through SupportApi and stores the new
 * access and refresh tokens. It then retries the failed request with the new Authorization header.
 * A lock shared by all instances serializes refreshes, and every return or thrown error releases
 * it. A non-200 reply, a missing body or an empty token returns null, so OkHttp stops retrying and
 * hands back the original response.
 */
package com.valdetia.support.api

import android.text.TextUtils
import com.valdetia.support.KoinHolder
import com.valdetia.support.model.response.RefreshTokenResponse
import com.valdetia.support.util.AppPreferences
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator: Authenticator {

    private val preferences: Lazy<AppPreferences> = lazy { KoinHolder.koinApplication!!.koin.get<AppPreferences>() }

    private fun getRefreshUrl(): String {
        return getPreferences().refreshTokenUrl.orEmpty()
    }

    private val apiService: Lazy<SupportApi> = lazy { KoinHolder.koinApplication!!.koin.get<SupportApi>() }

    /**
     * Built once at construction, which triggers the preferences lookup then; later changes to
     * refreshTokenUrl are not seen.
     */
    private val refreshUrl = getRefreshUrl() + "v1/auth/refresh-token"

    private fun getApiService(): SupportApi {
        return apiService.value
    }

    private fun getPreferences(): AppPreferences {
        return preferences.value
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        refreshLock.lock()
        val newToken = try {
            val userId = getPreferences().bikerId ?: "0"
            // A missing biker id becomes "0" and a missing refresh token an empty last segment,
            // e.g. ".../refresh-token/0/" when neither is stored.
            val url = "$refreshUrl/$userId/${getPreferences().refreshToken ?: ""}"
            getApiService().refreshToken(url).execute()
        } catch (e: Throwable) {
            refreshLock.unlock()
            throw e
        }
        if (newToken != null) {
            if (newToken.code() == 200) {
                val token = newToken.body()?.data
                if (token != null) {
                    val refreshToken = token.token
                    val newRefreshToken = token.refreshToken
                    // Both tokens must be non-null and non-empty before anything is saved, so a
                    // partial reply never replaces just one stored token.
                    if (refreshToken != null && !TextUtils.isEmpty(refreshToken) &&
                            newRefreshToken != null && !TextUtils.isEmpty(newRefreshToken)) {
                        getPreferences().token = refreshToken
                        getPreferences().refreshToken = newRefreshToken
                        val newRequest = response.request.newBuilder()
                        // Removing first keeps a single Authorization header on the retried
                        // request.
                        newRequest.removeHeader("Authorization")
                        newRequest.addHeader("Authorization", refreshToken)
                        refreshLock.unlock()
                        return newRequest.build()
                    } else {
                        refreshLock.unlock()
                        return null
                    }
                } else {
                    refreshLock.unlock()
                    return null
                }
            } else {
                refreshLock.unlock()
                return null
            }
        } else {
            refreshLock.unlock()
            return null
        }
    }

    companion object {
        /**
         * Kept in the companion so every TokenAuthenticator instance waits on one lock and
         * refreshes run one at a time.
         */
        private val refreshLock: Lock = ReentrantLock()
    }
}

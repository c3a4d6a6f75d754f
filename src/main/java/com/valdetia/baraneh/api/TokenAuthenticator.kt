/*
 * Runs when OkHttp sees an authentication challenge and gets a new token pair. It calls the
 * refresh endpoint synchronously with the stored biker id and refresh token, then saves the new
 * pair. It returns a copy of the challenged request with the new Authorization header so OkHttp
 * retries it. Returning null leaves the failing response as the result. Refreshes are serialized
 * through a lock in the companion object, which all instances share.
 */
package com.valdetia.baraneh.api

import android.text.TextUtils
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.model.response.RefreshTokenResponse
import com.valdetia.baraneh.util.AppPreferences
import com.valdetia.baraneh.util.RemoteServicesUrl
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    private val api: AppApi by lazy {
        val koin = KoinHolder.koinApp?.koin
        koin!!._scopeRegistry.rootScope.get(AppApi::class, null, null)
    }

    private val preferences: AppPreferences by lazy {
        val koin = KoinHolder.koinApp?.koin
        koin!!._scopeRegistry.rootScope.get(AppPreferences::class, null, null)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        var refreshResponse: retrofit2.Response<RefreshTokenResponse>? = null
        // The lock is taken before reading the stored values, so a thread that waited reads
        // whatever pair the previous holder saved.
        refreshLock.lock()
        // A missing id becomes "0" and a missing refresh token becomes empty, so the URL is still
        // built, e.g. base + "/0/".
        val urrBikerId = (preferences.getBikerId() ?: "0")
        val oldRefreshToken = preferences.getRefreshToken() ?: ""
        val requestUrl = RemoteServicesUrl.refreshTokenBaseUrl + "/" + urrBikerId + "/" + oldRefreshToken
        try {
            val refreshCall = api.refreshToken(requestUrl)
            refreshResponse = refreshCall.execute()
            // A non-200 code, null data, or an empty token or refresh token all fall through to
            // return null.
            if (refreshResponse != null && refreshResponse.code() == 200) {
                val body = refreshResponse.body()
                val tokenData = body?.data
                if (tokenData != null) {
                    val token = tokenData.token
                    val newRefreshToken = tokenData.refreshToken
                    if (token != null && !TextUtils.isEmpty(token) && newRefreshToken != null && !TextUtils.isEmpty(newRefreshToken)) {
                        preferences.setToken(token)
                        preferences.setRefreshToken(newRefreshToken)
                        val newRequest: Request.Builder = response.request().newBuilder()
                        // The old header is removed first so the retried request carries exactly
                        // one Authorization value.
                        newRequest.removeHeader("Authorization")
                        newRequest.addHeader("Authorization", token)
                        return newRequest.build()
                    }
                }
            }
        } finally {
            // The lock is released even when execute throws; that exception then propagates out of
            // authenticate.
            refreshLock.unlock()
        }
        return null
    }

    companion object {
        private val refreshLock: Lock = ReentrantLock()
    }
}

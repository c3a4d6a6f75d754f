/*
 * OkHttp calls authenticate after a response that asks for credentials. It refreshes the JWT
 * through AuthRepository, saves both new tokens and retries the request with the new JWT.
 * Returning null tells OkHttp to give up. A static lock means only one refresh runs at a time
 * across all instances.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.repository.AuthRepository

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import org.koin.java.KoinJavaComponent

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator(
    private val prefs: AppPreferences
) : Authenticator {
    private val authRepository: AuthRepository by KoinJavaComponent.getKoin().inject()

    companion object {
        // Lives in the companion, so every instance shares it and concurrent 401s queue up for the
        // refresh.
        private val locks: Lock = ReentrantLock()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests marked to skip JWT are never retried.
        if (response.request.isSkipJwt())
            return null

        //If token expired login enabled then don't run refreshToken
        if(prefs.isCheckExpiredTokenEnable)
            return null

        var newRequest: Request? = null
        locks.lock()

        val bikerId = prefs.bikerIdLong
        val refreshToken = prefs.refreshToken
        // priorResponse is null only on the first challenge for a request. If the retried request
        // fails again, this returns null and OkHttp does not loop.
        if(!refreshToken.isNullOrEmpty() && bikerId != null && response.priorResponse == null) {
            val refreshResult = authRepository.refreshToken(
                RefreshTokenRequest(bikerId, refreshToken)
            )

            if (refreshResult is Resource.Success) {
                val newRefreshToken = refreshResult.data?.refreshToken
                val newJwtToken = refreshResult.data?.token
                // Both tokens must be non-empty. Otherwise the stored tokens stay as they are and
                // no retry is made.
                if (!newRefreshToken.isNullOrEmpty() && !newJwtToken.isNullOrEmpty()) {
                    prefs.token = newJwtToken
                    prefs.refreshToken = newRefreshToken
                    val newRequestBuilder = response.request.newBuilder()
                    // The raw token is the whole header value, with no scheme prefix.
                    newRequestBuilder.header("Authorization", newJwtToken)
                    locks.unlock()
                    newRequest = newRequestBuilder.build()
                } else {
                    locks.unlock()
                }
            } else if (refreshResult is Resource.Failure) {
                val errorCode = refreshResult.failure.errorCode
                // Only 403 clears stored auth data. Any other failure code just drops this
                // request.
                if (errorCode == 403) {
                    prefs.clearAuthData()
                }
                locks.unlock()
            } else {
                locks.unlock()
            }
        } else {
            locks.unlock()
        }

        return newRequest
    }
}

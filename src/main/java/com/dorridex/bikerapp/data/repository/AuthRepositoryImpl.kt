/*
 * Implements AuthRepository by sending each request to BikerApi through ApiDispatcher and keeping
 * AppPreferences in step with the results. The blocking token refresh goes through
 * apiDispatcher.sync and every other call through apiDispatcher.suspend. A successful login writes
 * the phone number and login data to preferences. Logout clears stored auth data after the server
 * call. Login state and the refresh token are read back from the same preferences.
 */
package com.dorridex.bikerapp.data.repository

import androidx.annotation.WorkerThread

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest
import com.dorridex.bikerapp.data.model.request.LoginWithOtpRequest
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest
import com.dorridex.bikerapp.data.model.request.LogoutRequest
import com.dorridex.bikerapp.data.model.request.OtpRequest
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi

class AuthRepositoryImpl(
    private val prefs: AppPreferences,
    private val apiDispatcher: ApiDispatcher,
    private val bikerApi: BikerApi,
) : AuthRepository {

    @WorkerThread
    override fun refreshToken(
        refreshTokenRequest: RefreshTokenRequest
    ) = apiDispatcher.sync {
        // Only bikerId and refreshToken are taken from the request, and map then unwraps the
        // envelope, so a null response or missing data yields null.
        bikerApi.refreshTokenSync(refreshTokenRequest.bikerId, refreshTokenRequest.refreshToken)
    }.map {
        it?.data
    }

    override fun isLoggedInLiveData() = prefs.isLoggedInLiveData

    override suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest) = apiDispatcher.suspend({
        bikerApi.forgotPassword(forgotPasswordRequest).message
    })

    override suspend fun loginWithOtp(loginRequest: LoginWithOtpRequest) =
        apiDispatcher.suspend({
            // Preferences change only when the response carries data. The mobile number is stored
            // before login(loginData) runs, so it is already set by the time login state is
            // recorded.
            bikerApi.loginWithOtp(loginRequest).data?.also { loginData ->
                prefs.mobileNumber = loginRequest.phoneNumber
                prefs.login(loginData)
            }
        })

    override suspend fun loginWithPassword(loginRequest: LoginWithPasswordRequest) =
        apiDispatcher.suspend({
            // Same pattern as loginWithOtp: nothing is stored when data is null.
            bikerApi.loginWithPassword(loginRequest).data?.also { loginData ->
                prefs.mobileNumber = loginRequest.phoneNumber
                prefs.login(loginData)
            }
        })

    override suspend fun logout(logoutRequest: LogoutRequest) =
        apiDispatcher.suspend({
            // The mapped value is discarded, and the block's result is whatever clearAuthData
            // returns.
            bikerApi.logout(logoutRequest).data.map { }
            // Local auth data is cleared whatever the response carries
            prefs.clearAuthData()
        })

    override suspend fun requestOtp(otpRequest: OtpRequest) = apiDispatcher.suspend({
        bikerApi.requestOtp(otpRequest)
    })

    /**
     * This getter reads preferences on every access, so it reflects the latest login or logout.
     */
    override val refreshToken: String?
        get() = prefs.refreshToken
}

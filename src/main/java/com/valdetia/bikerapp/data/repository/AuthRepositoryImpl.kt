/*
 * Authentication repository that sends OTP, login, logout, password-reset and token-refresh calls
 * to bikerApi through the injected ApiDispatcher and keeps the session in AppPreferences. Suspend
 * methods wrap their calls in apiDispatcher.suspend, while refreshToken uses apiDispatcher.sync
 * for callers that block. Both login paths save the phone number and login before loading config,
 * because the config request is built from prefs. Logout clears prefs after its server call, and
 * the login LiveData and refresh token are read straight from prefs.
 */
package com.valdetia.bikerapp.data.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.prepareForConfigRequest
import com.valdetia.bikerapp.data.model.request.ForgotPasswordRequest
import com.valdetia.bikerapp.data.model.request.LoginWithOtpRequest
import com.valdetia.bikerapp.data.model.request.LoginWithPasswordRequest
import com.valdetia.bikerapp.data.model.request.LogoutRequest
import com.valdetia.bikerapp.data.model.request.OtpRequest
import com.valdetia.bikerapp.data.model.response.RefreshTokenRequest
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.module.architecture.extensions.map

class AuthRepositoryImpl : AuthRepository {

    private val prefs by inject<AppPreferences>()
    private val apiDispatcher by inject<ApiDispatcher>()
    private val configRepository by inject<ConfigRepository>()

    override suspend fun requestOtp(otpRequest: OtpRequest) =
        apiDispatcher.suspend {
            bikerApi.requestOtp(otpRequest)
            // Returning Unit drops the response, so callers only learn whether the request went
            // through.
            Unit
        }

    // On success the phone number and login are stored and the config is reloaded.
    override suspend fun loginWithOtp(loginRequest: LoginWithOtpRequest) =
        apiDispatcher.suspend {
            // When data is null the also block is skipped, nothing is saved and the result is
            // null.
            bikerApi.loginWithOtp(loginRequest).data?.also {
                prefs.savePhoneNumber(loginRequest.phoneNumber)
                prefs.saveLogin(it)
                // Runs after both saves, so the config request carries the new login.
                configRepository.getConfig(prepareForConfigRequest(prefs))
            }
        }

    override suspend fun loginWithPassword(loginRequest: LoginWithPasswordRequest) =
        apiDispatcher.suspend {
            // Same steps as loginWithOtp; keep the two in step when changing either.
            bikerApi.loginWithPassword(loginRequest).data?.also {
                prefs.savePhoneNumber(loginRequest.phoneNumber)
                prefs.saveLogin(it)
                configRepository.getConfig(prepareForConfigRequest(prefs))
            }
        }

    override suspend fun logout(logoutRequest: LogoutRequest) = apiDispatcher.suspend {
        bikerApi.logout(logoutRequest).data.map {}
        prefs.clear()
        Unit
    }

    /**
     * Marked for worker threads because sync blocks until the call returns.
     */
    @WorkerThread
    override fun refreshToken(refreshTokenRequest: RefreshTokenRequest) =
        apiDispatcher.sync {
            bikerApi.refreshTokenSync(
                refreshTokenRequest.bikerId,
                refreshTokenRequest.refreshToken
            )
        }.map {
            // Yields null when either the response or its data is null.
            it?.data
        }

    override suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest) =
        apiDispatcher.suspend {
            // Only the server's message text is returned, not any data.
            bikerApi.forgotPassword(forgotPasswordRequest).message
        }

    override fun isLoggedInLiveData(): MutableLiveData<Boolean> {
        return prefs.isLoggedInLiveData()
    }

    override fun getRefreshToken(): String {
        return prefs.refreshToken()
    }

}

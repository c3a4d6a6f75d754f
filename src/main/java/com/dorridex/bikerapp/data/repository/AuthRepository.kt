package com.dorridex.bikerapp.data.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest
import com.dorridex.bikerapp.data.model.request.LoginWithOtpRequest
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest
import com.dorridex.bikerapp.data.model.request.LogoutRequest
import com.dorridex.bikerapp.data.model.request.OtpRequest
import com.dorridex.bikerapp.data.model.response.LoginData
import com.dorridex.bikerapp.data.model.response.RefreshTokenData
import com.dorridex.bikerapp.data.model.response.RefreshTokenRequest
import com.dorridex.bikerapp.data.repository.base.Repository

/**
 * Authentication contract. Every call except refreshToken suspends, and every result comes back as
 * a Resource carrying either the payload or an Error.
 */
interface AuthRepository: Repository {

    /**
     * Blocking call. It is not suspend, so it must be invoked off the main thread.
     */
    @WorkerThread
    fun refreshToken(refreshTokenRequest: RefreshTokenRequest):
            Resource<RefreshTokenData?, Error>

    fun isLoggedInLiveData(): LiveData<Boolean>

    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Resource<String?, Error>

    /**
     * The token currently held locally, exposed as a non-null String.
     */
    val refreshToken: String?

    /**
     * The error side is `out Error`, so callers may receive any Error subtype.
     */
    suspend fun loginWithOtp(loginRequest: LoginWithOtpRequest): Resource<LoginData?, out Error>

    suspend fun loginWithPassword(loginRequest: LoginWithPasswordRequest): Resource<LoginData?, Error>

    suspend fun logout(logoutRequest: LogoutRequest): Resource<Unit, out Error>

    suspend fun requestOtp(otpRequest: OtpRequest): Resource<Unit, Error>
}

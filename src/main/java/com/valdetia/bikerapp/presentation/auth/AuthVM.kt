/*
 * Drives the sign-in screens by turning user input into repository request objects and publishing
 * each call's outcome through observable holders. Password and OTP login share one result holder,
 * while OTP requests and forgot-password calls each have their own. Every action runs in
 * viewModelScope, so pending calls are cancelled when the view model is cleared.
 */
package com.valdetia.bikerapp.presentation.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.extensions.launchWithResult
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ForgotPasswordRequest
import com.valdetia.bikerapp.data.model.request.LoginWithOtpRequest
import com.valdetia.bikerapp.data.model.request.LoginWithPasswordRequest
import com.valdetia.bikerapp.data.model.request.OtpRequest
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.data.model.response.LoginData
import com.valdetia.bikerapp.data.repository.AuthRepository
import com.valdetia.bikerapp.data.repository.ConfigRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.support.util.SingleLiveEvent
import org.koin.core.inject

class AuthVM : BaseViewModel() {

    private val authRepository: AuthRepository by inject()

    private val configRepository: ConfigRepository by inject()

    /**
     * Both login methods write here, so an observer sees whichever login path finished last.
     */
    private val loginResult = MutableLiveData<Resource<LoginData, Error>>()
    private val otpResult = SingleLiveEvent<Resource<Unit, Error>>()
    private val forgotPasswordResult = MutableLiveData<Resource<String, Error>>()

    val otpResultLiveData get() = otpResult
    val loginResultLiveData: LiveData<Resource<LoginData, Error>> get() = loginResult

    fun getLoginConfig(): LoginConfigResponse? {
        // Reads the config LiveData's current value once instead of observing it, so the result is
        // null until a value has been posted.
        return configRepository.getLoginConfigLiveData().value as LoginConfigResponse?
    }

    fun forgotPasswordResultLiveData(): LiveData<Resource<String, Error>> {
        return forgotPasswordResult
    }

    /**
     * Mobile and password go into the request unchanged, with no trimming or validation here.
     */
    fun loginWithPassword(mobile: String, pass: String) {
        viewModelScope.launchWithResult(loginResult) {
            authRepository.loginWithPassword(
                LoginWithPasswordRequest(mobile, pass)
            )
        }
    }

    fun loginWithOtp(mobile: String, otp: String) {
        viewModelScope.launchWithResult(loginResult) {
            authRepository.loginWithOtp(
                LoginWithOtpRequest(mobile, otp)
            )
        }
    }


    /**
     * The outcome goes to otpResult, not loginResult; the received code is submitted separately
     * through loginWithOtp.
     */
    fun requestOtp(mobile: String) {
        viewModelScope.launchWithResult(otpResult) {
            authRepository.requestOtp(
                OtpRequest(mobile)
            )
        }
    }

    fun forgotPassword(mobile: String) {
        viewModelScope.launchWithResult(forgotPasswordResult) {
            authRepository.forgotPassword(ForgotPasswordRequest(mobile))
        }
    }
}

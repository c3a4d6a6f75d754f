/*
 * Runs the auth repository calls inside viewModelScope and passes each call's Resource, through
 * launchApiWith, to a stream the view observes. Both login methods share loginLiveData, so
 * observers see whichever login returned last. On success, prefs get the active block status and
 * the config is fetched again before the result is returned. OTP requests use a SingleLiveEvent,
 * while login and forgot-password results sit in plain LiveData, which replays its last value to
 * new observers.
 */
package com.dorridex.bikerapp.presentation.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.launchApiWith
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest
import com.dorridex.bikerapp.data.model.request.LoginWithOtpRequest
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest
import com.dorridex.bikerapp.data.model.request.OtpRequest
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.data.model.response.LoginData
import com.dorridex.bikerapp.data.repository.AuthRepository
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.dorridex.bikerapp.data.repository.FcmRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.domain.usecase.config.GetConfigUseCase
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent

class AuthVM(
    val prefs: AppPreferences,
    private val authRepository: AuthRepository,
    private val configRepository: ConfigRepository,
    private val fcmRepository: FcmRepository,
    private val orderRepository: OrderRepository,
    private val getConfigUseCase: GetConfigUseCase,
) : BaseViewModel2() {

    /**
     * Shared by loginWithOtp and loginWithPassword, and exposed read-only through
     * getLoginConfigLiveData.
     */
    private val loginLiveData = MutableLiveData<Resource<LoginData?, Error>>()
    /**
     * Public and mutable, unlike the other two streams.
     */
    val requestOtpLiveData = SingleLiveEvent<Resource<Unit?, Error>>()
    private val forgotPasswordLiveData = MutableLiveData<Resource<String?, Error>>()

    /**
     * Reads the repository's current value on each access, so it is null until that LiveData holds
     * a response.
     */
    val loginConfig: LoginConfigResponse? get() = configRepository.loginConfigLiveData.value

    fun forgotPassword(mobile: String) {
        viewModelScope.launchApiWith(forgotPasswordLiveData) {
            authRepository.forgotPassword(ForgotPasswordRequest(mobile))
        }
    }

    fun loginWithOtp(mobile: String, otp: String) {
        viewModelScope.launchApiWith(loginLiveData) {
            val resource = authRepository.loginWithOtp(LoginWithOtpRequest(mobile, otp))
            // A successful login marks the account active and reloads the config
            if (resource is Resource.Success) {
                prefs.updateBlockStatus(BlockStatus.ACTIVE)
                // Runs inside the launched block, so the resource reaches loginLiveData only after
                // the config call returns.
                getConfigUseCase()
            }
            return@launchApiWith resource
        }
    }

    fun loginWithPassword(mobile: String, password: String) {
        viewModelScope.launchApiWith(loginLiveData) {
            val resource =
                authRepository.loginWithPassword(LoginWithPasswordRequest(mobile, password))
            if (resource is Resource.Success) {
                // Unlike loginWithOtp, the block status changes only when the success carries
                // non-null data, but the config is still fetched for a success with null data.
                resource.data?.let {
                    prefs.updateBlockStatus(BlockStatus.ACTIVE)
                }
                getConfigUseCase()
            }
            return@launchApiWith resource
        }
    }

    fun requestOtp(mobile: String) {
        viewModelScope.launchApiWith(requestOtpLiveData) {
            authRepository.requestOtp(OtpRequest(mobile))
        }
    }

    /**
     * Despite the name, this returns the login result stream, not loginConfig.
     */
    fun getLoginConfigLiveData(): LiveData<Resource<LoginData?, Error>> {
        return loginLiveData
    }

    fun getForgotPasswordLiveData(): LiveData<Resource<String?, Error>> {
        return forgotPasswordLiveData
    }

}

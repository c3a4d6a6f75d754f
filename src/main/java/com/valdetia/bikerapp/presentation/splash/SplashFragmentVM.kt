/*
 * Backs the splash screen with three independent remote loads: a version check, the app config and
 * the login config. Each load method runs its repository call through launchAndPost on
 * viewModelScope with its own private MutableLiveData. A matching getter exposes that holder as
 * read-only LiveData for observers. The loads share no state and may be called in any order.
 */
package com.valdetia.bikerapp.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.extensions.launchAndPost
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.CheckVersionRequest
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.ConfigRequest
import com.valdetia.bikerapp.data.model.response.CheckVersionData
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.data.repository.ConfigRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.VersionRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import org.koin.core.inject
import java.util.TimeZone

class SplashFragmentVM : BaseViewModel() {

    private val versionRepository: VersionRepository by inject()
    private val configRepository: ConfigRepository by inject()
    private val orderRepository: OrderRepository by inject()
    val offerRepository: OfferRepository by inject()

    private val checkVersionResult = MutableLiveData<Resource<CheckVersionData?, Error?>>()
    fun checkVersion() {
        launchAndPost(viewModelScope, checkVersionResult) {
            versionRepository.checkVersion(CheckVersionRequest())
        }
    }

    /**
     * Returns the mutable holder typed as LiveData, so observers can read the result but cannot
     * set it.
     */
    fun getCheckVersionResult(): LiveData<Resource<CheckVersionData?, Error?>> {
        return checkVersionResult
    }

    private val configResult = MutableLiveData<Resource<ConfigData?, Error?>>()
    fun loadConfig() {
        launchAndPost(viewModelScope, configResult) {
            // A missing stored user id falls back to 0L, so the request always carries a non-null
            // id.
            val userId = preferences.userId() ?: 0L
            val accessToken = preferences.accessToken()
            // The request is built inside the launched block, so the time is read when the load
            // runs.
            val currentTime = TimeUtils.currentTime()
            // Sends the device's default time-zone ID, such as "Europe/Madrid", together with the
            // current time.
            val timeZoneId = TimeZone.getDefault().id
            val configRequest = ConfigRequest(userId, accessToken, currentTime, timeZoneId)
            configRepository.getConfig(configRequest)
        }
    }

    fun getConfigResult(): LiveData<Resource<ConfigData?, Error?>> {
        return configResult
    }

    private val loginConfigResult = MutableLiveData<Resource<LoginConfigResponse?, Error?>>()
    /**
     * Unlike loadConfig, this call takes no user id, token or time.
     */
    fun loadLoginConfig() {
        launchAndPost(viewModelScope, loginConfigResult) {
            configRepository.getLoginConfig()
        }
    }

    fun getLoginConfigResult(): LiveData<Resource<LoginConfigResponse?, Error?>> {
        return loginConfigResult
    }
}

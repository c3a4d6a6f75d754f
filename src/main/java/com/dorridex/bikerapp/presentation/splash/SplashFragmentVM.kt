/*
 * Backs a splash screen by running three independent requests: an app version check, a config
 * fetch and a login config fetch. Each public method hands its private MutableLiveData and a
 * request block to launchApiWith in viewModelScope, and the matching property exposes that holder
 * as read-only LiveData for observers. The config fetch can also start a desire-destination list
 * fetch before it finishes. The shown code needs no set order among the three calls.
 */
package com.dorridex.bikerapp.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.extensions.launchApiWith
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.CheckVersionRequest
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.data.repository.ConfigRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.VersionRepository
import com.dorridex.bikerapp.domain.usecase.config.GetConfigUseCase
import com.dorridex.bikerapp.domain.usecase.desiredestination.DesireDestinationOperationsException
import com.dorridex.bikerapp.domain.usecase.desiredestination.GetListDesireDestinationUseCase
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class SplashFragmentVM @Inject constructor(
    val prefs: AppPreferences,
    private val versionRepository: VersionRepository,
    private val configRepository: ConfigRepository,
    val offerRepository: OfferRepository,
    private val getListDesireDestinationUseCase: GetListDesireDestinationUseCase,
    private val getConfigUseCase: GetConfigUseCase,
) : BaseViewModel2() {

    private val _checkVersion = MutableLiveData<Resource<CheckVersionData, Error>>()
    fun checkVersion() {
        viewModelScope.launchApiWith(_checkVersion) {
            // A new CheckVersionRequest is built on each call, so repeated checks share no request
            // state.
            versionRepository.checkVersion(
                CheckVersionRequest()
            )
        }
    }

    val checkVersionLiveData: LiveData<Resource<CheckVersionData, Error>>
        get() = _checkVersion

    private val _config = MutableLiveData<Resource<ConfigData?, com.dorridex.bikerapp.data.exception.Error>>()
    fun getConfig() {
        viewModelScope.launchApiWith(_config) {
            // A missing biker id is sent as 0. The time zone goes as its ID string, such as
            // "Asia/Kolkata", next to the current time in milliseconds.
            getConfigUseCase(
                ConfigRequest(
                    prefs.bikerIdLong ?: 0,
                    prefs.deviceUuid,
                    TimeUtil.getCurrentMillis(),
                    TimeZone.getDefault().id
                ),
            ).apply {
                // apply returns the same Resource, so the block's result stays the use case's
                // result while this branch does side work. That work happens only on Success with
                // non-null data whose isDesireDestinationEnable is true.
                if (this is Resource.Success) {
                    data?.let {
                        if (it.isDesireDestinationEnable) {
                            try {
                                // collectLatest suspends until the returned flow completes, so the
                                // config block does not finish before then.
                                val response = getListDesireDestinationUseCase()
                                // The emitted lists are not used here
                                response.collectLatest {

                                }
                            } catch (ex: DesireDestinationOperationsException){
                                // Only DesireDestinationOperationsException is caught here, and a
                                // failed list fetch still leaves the config result in place. Any
                                // other exception thrown by the list fetch leaves the block.
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    val configLiveData: LiveData<Resource<ConfigData?, com.dorridex.bikerapp.data.exception.Error>>
        get() = _config

    private val _loginConfig = MutableLiveData<Resource<LoginConfigResponse, Error>>()
    fun getLoginConfig() {
        viewModelScope.launchApiWith(_loginConfig) {
            // Unlike getConfig, this request takes no arguments and does no follow-up work.
            configRepository.getLoginConfig()
        }
    }

    val loginConfigLiveData: LiveData<Resource<LoginConfigResponse, Error>>
        get() = _loginConfig

}

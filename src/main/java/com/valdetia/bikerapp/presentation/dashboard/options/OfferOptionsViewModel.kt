/*
 * Holds the air pollution and traffic switches for the offer options sheet, seeded from the app's
 * current config. Each toggle flips its LiveData at once, then sends the new value through
 * BikerRepository, publishing Loading and then the result on resultLiveData for the sheet. A
 * success refreshes config and profile; a failure flips the switch back.
 */
package com.valdetia.bikerapp.presentation.dashboard.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.enums.AreaZone
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ConfigRequest
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.data.repository.ConfigRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject
import java.util.TimeZone

class OfferOptionsViewModel : BaseViewModel() {
    /**
     * Read once, when airPollutionEnabled is created below; false when no config has been loaded
     * yet.
     */
    private val initialAirPollutionStatus: Boolean by lazy {
        appState().configLiveData().value?.isAirPollutionEnabled ?: false
    }

    private val initialTrafficStatus: Boolean by lazy {
        appState().configLiveData().value?.isTrafficEnabled ?: false
    }

    private val bikerRepository by inject<BikerRepository>()
    private val configRepository by inject<ConfigRepository>()

    private val airPollutionEnabled = MutableLiveData(initialAirPollutionStatus)
    private val trafficEnabled = MutableLiveData(initialTrafficStatus)

    val airPollutionStatus: LiveData<Boolean> get() = airPollutionEnabled
    val trafficStatus: LiveData<Boolean> get() = trafficEnabled

    val resultLiveData: MutableLiveData<Resource<Any, Error>> =
        MutableLiveData<Resource<Any, Error>>()

    /**
     * The pair is (zone key, requested value) and is sent as the type and value entries of the
     * request map.
     */
    private fun changeClassification(data: Pair<String, Boolean>): Job =
        viewModelScope.launch {
            resultLiveData.value = Resource.Loading
            val emitValue =
                bikerRepository.changeBikerClassification(
                    hashMapOf("type" to data.first, "value" to data.second),
                )
            resultLiveData.value = emitValue

            when (emitValue) {
                is Resource.Success -> {
                    emitValue.data.also {
                        // After a traffic change succeeds, air pollution is made to match it:
                        // traffic turned on while air pollution is off calls toggleAirPollution,
                        // which sends its own request under the air pollution key, so this branch
                        // does not repeat.
                        if (data.first == AreaZone.TRAFFIC.key &&
                            data.second != airPollutionStatus.value
                        ) {
                            toggleAirPollution()
                        }
                    }
                    updateConfigs()
                }

                is Resource.Failure -> {
                    val failure = emitValue.failure
                    rollbackToggle(data)
                }

                is Resource.Loading -> {}
            }
        }

    private fun rollbackToggle(lastRequest: Pair<String, Boolean>) {
        // The switch was already flipped before the request, so inverting the requested value
        // restores it: a failed request for true sets false. Any other key leaves both switches as
        // they are.
        if (lastRequest.first == AreaZone.TRAFFIC.key) {
            trafficEnabled.value = !lastRequest.second
        } else if (lastRequest.first == AreaZone.AIR_POLLUTION.key) {
            airPollutionEnabled.value = !lastRequest.second
        }
    }

    fun toggleAirPollution() {
        airPollutionEnabled.value = !airPollutionStatus.value!!
        changeClassification(AreaZone.AIR_POLLUTION.key to airPollutionEnabled.value!!)
    }

    fun toggleTraffic() {
        trafficEnabled.value = !trafficStatus.value!!
        changeClassification(AreaZone.TRAFFIC.key to trafficEnabled.value!!)
    }

    /**
     * Runs only after a successful change; a missing last service id is sent as 0.
     */
    private suspend fun updateConfigs() {
        configRepository.getConfig(
            ConfigRequest(
                lastServiceId = appState().lastServiceId() ?: 0L,
                apiVersion = appState().apiVersion(),
                lastServiceFetchedAt = TimeUtils.currentTime(),
                timezone = TimeZone.getDefault().id,
            ),
        )
        bikerRepository.getProfile()
    }
}

/*
 * Holds the on/off state for auto accept, traffic and air pollution, each seeded once from the
 * stored config. Each toggle flips its LiveData at once, then starts a coroutine that sends the
 * new value to the repository and publishes Loading and then the result. On success the config and
 * profile are fetched again. On failure the switch is set back to the opposite of the requested
 * value. Turning auto accept off only emits a warning event, so the screen must then call
 * changeAutoAcceptStateApiCallMethod(false) to actually send it.
 */
package com.dorridex.bikerapp.presentation.dashboard.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.enums.AreaZone
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.shift.AutoAcceptConfiguration
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.domain.usecase.config.GetConfigUseCase
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class OfferOptionsViewModel(
    val prefs: AppPreferences,
    private val bikerRepo: BikerRepository,
    private val getConfigUseCase: GetConfigUseCase,
) : BaseViewModel2() {

    // data flag
    private val airPollutionStatus: Boolean by lazy { prefs.config.value?.isAirPollutionEnabled() ?: false }
    /**
     * These lazy values are first read when the LiveData fields below are built during
     * construction, so later changes to prefs don't reach them; a missing config counts as false.
     */
    private val trafficStatus: Boolean by lazy { prefs.config.value?.isTrafficEnabled() ?: false }
    private val autoAcceptStatus: Boolean by lazy { prefs.config.value?.autoAcceptCurrentFlag ?: false }
    val autoAcceptDataModel: AutoAcceptConfiguration? by lazy { prefs.config.value?.features?.autoAcceptConfig }
    private val showingAutoAccept: Boolean by lazy { prefs.config.value?.isAutoAcceptEnable() ?: false }
    /**
     * An absent profile gives an empty category, which makes showTrafficAndPollution false.
     */
    private val bikerCategory: String by lazy { prefs.profile.value?.deliveryCategory ?: "" }

    // Mutable LiveData to track the current state of each zone
    val showAutoAcceptOptions: LiveData<Boolean> = MutableLiveData(showingAutoAccept)

    /**
     * The !! reads in the toggle methods rely on these holding a non-null start value, which
     * MutableLiveData(initial) always gives here.
     */
    private val _autoAcceptLiveData = MutableLiveData(autoAcceptStatus)
    val autoAcceptLiveData: LiveData<Boolean>
        get() = _autoAcceptLiveData

    private val _pollutionTarhLiveData = MutableLiveData(airPollutionStatus)
    val pollutionTarhLiveData: LiveData<Boolean>
        get() = _pollutionTarhLiveData

    private val _trafficTarhLiveData = MutableLiveData(trafficStatus)
    val trafficTarhLiveData: LiveData<Boolean>
        get() = _trafficTarhLiveData

    // Responses
    val changeBikerClassificationResponseLiveData = MutableLiveData<Resource<Any, Error>>()
    val autoAcceptResponseLiveData = SingleLiveEvent<Resource<Any, Error>>()

    /**
     * Pair(true, description) asks the screen for a confirmation sheet; the description falls back
     * to "-" when the config has none.
     */
    val openWarningBottomSheet = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * Runs only after a successful change, with the two calls made one after another inside the
     * caller's coroutine.
     */
    private suspend fun refreshConfigs() {
        getConfigUseCase()
        bikerRepo.getProfile()
    }

    // Revert UI state based on the failed request
    private fun revertToggle(lastRequest: Pair<String, Boolean>) {
        // Keys other than the three zones are ignored. For example, a failed request setting
        // traffic to true puts traffic back to false.
        when (lastRequest.first) {
            AreaZone.TRAFFIC.key -> _trafficTarhLiveData.value = !(lastRequest.second)
            AreaZone.AIR_POLLUTION.key -> _pollutionTarhLiveData.value = !(lastRequest.second)
            AreaZone.AUTO_ACCEPT.key -> _autoAcceptLiveData.value = !(lastRequest.second)
        }
    }

    /**
     * Only the turn-on direction calls the server directly; turning off waits for the warning to
     * be confirmed.
     */
    fun changeAutoAcceptState() {
        val nextStatus = !(autoAcceptLiveData.value!!)
        if (nextStatus) {
            changeAutoAcceptStateApiCallMethod(nextStatus)
        } else {
            // Turning auto accept off asks for confirmation first
            val warningDescription = autoAcceptDataModel?.warningDescription ?: "-"
            openWarningBottomSheet.emit(Pair(true, warningDescription))
        }
    }

    /**
     * The switch is set before the request, so the UI changes at once, and revertToggle undoes it
     * if the request fails.
     */
    fun changeAutoAcceptStateApiCallMethod(nextStatus: Boolean) {
        _autoAcceptLiveData.value = nextStatus
        launchAutoAcceptUpdate(AreaZone.AUTO_ACCEPT.key to nextStatus)
    }

    fun changePollutionTarhState() {
        val nextStatus = !(pollutionTarhLiveData.value!!)
        _pollutionTarhLiveData.value = nextStatus
        launchClassificationUpdate(AreaZone.AIR_POLLUTION.key to nextStatus)
    }

    fun changeTrafficTarhState() {
        val nextStatus = !(trafficTarhLiveData.value!!)
        _trafficTarhLiveData.value = nextStatus
        launchClassificationUpdate(AreaZone.TRAFFIC.key to nextStatus)
    }

    val showTrafficAndPollution: Boolean
        get() {
            if (bikerCategory.isEmpty()) return false
            // The comparison ignores case under a fixed locale, so "bike" or "Bike" hides the
            // options and any other non-empty category shows them.
            return bikerCategory.uppercase(Locale.US) != "BIKE"
        }

    private fun launchAutoAcceptUpdate(dataPair: Pair<String, Boolean>): Job = viewModelScope.launch {
        autoAcceptResponseLiveData.value = Resource.Loading
        val response = bikerRepo.changeBikerAutoAcceptState(dataPair.second)
        autoAcceptResponseLiveData.value = response
        // Resource states other than Success and Failure leave the toggle and configs as they are.
        when (response) {
            is Resource.Success -> refreshConfigs()
            is Resource.Failure -> revertToggle(dataPair)
            else -> {}
        }
    }

    private fun launchClassificationUpdate(data: Pair<String, Boolean>): Job = viewModelScope.launch {
        changeBikerClassificationResponseLiveData.value = Resource.Loading
        // The request body carries the zone key under "type" and the new boolean under "value".
        val map = HashMap<String, Any>()
        map["type"] = data.first
        map["value"] = data.second
        val response = bikerRepo.changeBikerClassification(map)
        changeBikerClassificationResponseLiveData.value = response

        when (response) {
            is Resource.Success -> {
                // Keep pollution in sync with traffic
                if (data.first == AreaZone.TRAFFIC.key && data.second != pollutionTarhLiveData.value) {
                    // After a traffic change succeeds, pollution is flipped to match when it
                    // differs, which sends its own request. For example, traffic set to true with
                    // pollution false starts a second call setting pollution to true.
                    changePollutionTarhState()
                }
                refreshConfigs()
            }
            is Resource.Failure -> revertToggle(data)
            else -> {}
        }
    }

    fun updateFlag() {
        // Sets the stored openAutoAcceptOnStartUp preference to false and touches no LiveData.
        prefs.openAutoAcceptOnStartUp = false
    }
}

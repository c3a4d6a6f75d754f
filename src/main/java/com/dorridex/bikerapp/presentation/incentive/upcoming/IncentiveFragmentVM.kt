/*
 * Loads incentives from the repository into LiveData that the fragment observes, but only when the
 * incentive config in the preferences enables them. Construction either starts the first load or
 * posts false to mark the feature as disabled. Each load publishes Loading at once and the
 * repository's result later.
 */
package com.dorridex.bikerapp.presentation.incentive.upcoming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveResponse
import com.dorridex.bikerapp.data.repository.IncentiveRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import kotlinx.coroutines.launch

class IncentiveFragmentVM(
    val prefs: AppPreferences,
    private val incentiveRepository: IncentiveRepository
) : BaseViewModel2() {

    val isIncentiveEnabledLiveData = MutableLiveData<Boolean>()
    val incentives = MutableLiveData<Resource<IncentiveResponse, Error>>()

    init {
        // When incentives are disabled, no load starts and the incentives LiveData stays unset.
        if (isIncentiveEnabled()) loadIncentives()
        else isIncentiveEnabledLiveData.postValue(false)
    }

    fun loadIncentives() {
        // Loading is emitted synchronously before the coroutine starts, so observers show
        // placeholders until the result arrives.
        incentives.emit(Resource.Loading)
        viewModelScope.launch {
            incentives.emit(incentiveRepository.getIncentives())
        }
    }

    fun isIncentiveEnabled(): Boolean {
        return prefs.incentiveConfig.isEnabled(prefs)
    }

    fun isIncentiveTouchPointEnabled(): Boolean {
        // The touch point is on only when its own config flag is set and incentives as a whole are
        // enabled.
        return prefs.incentiveConfig.enableTouchPoint && isIncentiveEnabled()
    }
}

/*
 * Holds the preferences and the incentive repository, and exposes two feature checks plus one
 * paged history stream built once in init. The touch-point check also requires the general
 * incentive check.
 */
package com.dorridex.bikerapp.presentation.incentive.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.common.extensions.toLiveData
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.data.repository.IncentiveRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf

class IncentiveHistoryFragmentVM(
    val prefs: AppPreferences,
    private val incentiveRepository: IncentiveRepository,
) : BaseViewModel2() {

    @FlowPreview
    var incentiveHistoryList: LiveData<PagingData<IncentiveEntity>>

    fun isIncentiveEnabled() = prefs.incentiveConfig.isEnabled(prefs)

    fun isIncentiveTouchPointEnabled() = prefs.incentiveConfig.enableTouchPoint && isIncentiveEnabled()

    init {
        // Emits six entries with negative ids first, then the repository's paged history.
        incentiveHistoryList = flowOf(
            flowOf(
                PagingData.from((0..5).map { i ->
                    (-1L * i).run {
                        IncentiveEntity(this)
                    }
                })
            ), incentiveRepository.incentiveHistoryFlow.cachedIn(viewModelScope)
        ).flattenConcat().toLiveData()
    }
}

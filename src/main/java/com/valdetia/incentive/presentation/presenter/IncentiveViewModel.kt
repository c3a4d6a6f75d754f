/*
 * Drives the incentive plans screen by keeping one IncentiveUiState that both the startup
 * coroutines and UI events update. On creation it launches separate jobs: a remote config check, a
 * notification refresh, a lookup of which showcase hints are still unseen, and two paged plan
 * streams mapped to UI models. The screen sends every interaction through eventSink to
 * handleEvent. Plan clicks may load details, showcase events persist and clear flags, and tab
 * changes are stored and reported to analytics. API errors from the base class become queued
 * messages that stay until the UI reports them shown.
 */
package com.valdetia.incentive.presentation.presenter

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.incentive.domain.usecase.GetOngoingPlansUseCase
import com.valdetia.incentive.domain.usecase.GetPlansHistoryUseCase
import com.valdetia.incentive.domain.usecase.GetZoneIncentivesUseCase
import com.valdetia.incentive.domain.usecase.RefreshIncentivesUseCase
import com.valdetia.incentive.presentation.model.PlanTab
import com.valdetia.showcase.domain.ShowcaseKey
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import app.config.feature2.EmptyConfig
import app.plan.ui.PlanUiMapper
import app.plan.ui.PlanUiModel
import analytics.reporting.AnalyticsProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Three use cases are plain constructor parameters rather than properties because only init uses
 * them.
 */
@HiltViewModel
class IncentiveViewModel @Inject constructor(
    private val incentiveUiModelMapper: PlanUiMapper,
    private val getPlanDetails: GetZoneIncentivesUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    getOngoingPlans: GetOngoingPlansUseCase,
    getPlansHistory: GetPlansHistoryUseCase,
    processIncentiveNotificationClickUseCase: RefreshIncentivesUseCase,
) : BaseViewModel2<IncentiveUiState>(
    initialState = IncentiveUiState(),
) {

    /**
     * Exposes the private handleEvent as a function value, so the screen can forward events
     * without reaching the method.
     */
    val eventSink: (IncentiveEvent) -> Unit = { handleEvent(it) }

    init {
        apiCallScope.launch {
            // isConfigDisabled is true only when the incentive config is exactly
            // EmptyConfig.Disabled; every other config value leaves it false.
            val config = getRemoteConfig.fetch().incentiveConfig is EmptyConfig.Disabled
            _uiState.update { it.copy(isConfigDisabled = config) }
        }

        viewModelScope.launch {
            processIncentiveNotificationClickUseCase.refresh()
        }
        viewModelScope.launch {
            // Each key maps to the negation of its fetched value, so a showcase already recorded
            // as shown maps to false; the fetches run one after another inside a single coroutine.
            listOf(
                ShowcaseKey.IncentiveDashboard,
                ShowcaseKey.IncentiveOngoingTab,
                ShowcaseKey.IncentiveHistoryTab,
                ShowcaseKey.IncentiveDetails,
                ShowcaseKey.IncentiveTimer,
                ShowcaseKey.IncentiveCallSupport,
            ).associateWith { !isShowcaseShownUseCase.fetch(it) }
                .let { map -> _uiState.update { it.copy(shouldShowShowcaseMap = map) } }
        }

        apiCallScope.launch {
            // launchIn returns at once, so the ongoing and history collections run in parallel
            // inside this job. Each emitted PagingData is wrapped in flowOf, so the state holds a
            // one-value flow that is replaced on every emission.
            getOngoingPlans()
                .distinctUntilChanged()
                .cachedIn(this)
                .map { it.map { plan -> incentiveUiModelMapper.mapPlan(plan) } }
                .onEach { plans -> _uiState.update { it.copy(plans = flowOf(plans)) } }
                .launchIn(this)
            getPlansHistory()
                .distinctUntilChanged()
                .cachedIn(this)
                .map { it.map { plan -> incentiveUiModelMapper.mapPlan(plan) } }
                .onEach { plans -> _uiState.update { it.copy(plansHistory = flowOf(plans)) } }
                .launchIn(this)
            // The ongoing tab is selected as soon as both collections start, before any page has
            // loaded.
            _uiState.update { it.copy(selectedPlanTab = PlanTab.ONGOING) }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        showError(error.resolveMessage())
    }

    private fun showError(arg: UiString) {
        // Messages are appended, so the same UiString can be queued more than once.
        _uiState.update { it.copy(userMessages = it.userMessages + arg) }
    }

    private fun removeError(error: UiString) {
        // Removes every queued entry equal to the shown message, duplicates included.
        _uiState.update { it.copy(userMessages = it.userMessages.filter { it != error }) }
    }


    private fun handleEvent(event: IncentiveEvent) {
        when (event) {
            is IncentiveEvent.PlanClicked -> apiCallScope.launch {
                // This resolves to the private suspend overload below, not to the use case
                // property of the same name.
                getPlanDetails(event.plan)
            }

            is IncentiveEvent.ShowcasesShown -> {
                viewModelScope.launch {
                    event.keys.forEach {
                        // Every key is persisted before the in-memory map changes, so the flags
                        // clear only after all refresh calls return.
                        setShowcaseShownUseCase.refresh(it)
                    }
                    _uiState.update {
                        // Keys missing from the map are added with the value false rather than
                        // skipped.
                        val map = it.shouldShowShowcaseMap.toMutableMap()
                        event.keys.forEach {
                            map[it] = false
                        }
                        it.copy(shouldShowShowcaseMap = map)
                    }
                }
            }

            // Clears the shown plan details; no analytics event is reported for this case.
            IncentiveEvent.CustomerSupportClicked -> _uiState.update { it.copy(planDetails = null) }
            is IncentiveEvent.TabSelected -> {
                _uiState.update { state -> state.copy(selectedPlanTab = event.tab) }
                reportTabSelected(event.tab)
            }

            is IncentiveEvent.MessageShown -> removeError(event.message)
        }
    }

    private suspend fun getPlanDetails(plan: PlanUiModel) {
        // A plan that already has targets is reused as it is. Otherwise the full plan is fetched
        // by id and mapped, so a failing fetch leaves planDetails unchanged and skips the report.
        val result =
            (if (plan.targets != null) plan else getPlanDetails.getZoneIncentives(plan.id).let { incentiveUiModelMapper.mapPlan(it) })
        _uiState.update { state -> state.copy(planDetails = result) }
        // The status is the lowercased class name of the plan's phase; it is only reported after
        // the details are set.
        reportDetailsClick(plan.phase.javaClass.simpleName.lowercase(), plan.id.value)
    }

    private fun reportDetailsClick(status: String, id: String) {
        AnalyticsProvider.get()
            .reportEvent(nameBuilder = { of("incentive", "detail click") }) {
                putString(key = "status", value = status)
                putString(key = "id", value = id)
            }
    }

    fun reportTabSelected(tab: PlanTab) {
        // Only ONGOING reports "active"; any other tab reports "finished".
        val status = when (tab) {
            PlanTab.ONGOING -> "active"
            else -> "finished"
        }
        // The status is appended to the built event name instead of being sent as a parameter.
        AnalyticsProvider.get()
            .reportEvent(nameBuilder = { of("incentive", "tab click") + status })
    }
}

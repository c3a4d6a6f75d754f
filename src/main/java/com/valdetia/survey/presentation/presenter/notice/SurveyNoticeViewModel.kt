/*
 * Drives survey notice visibility from remote config plus a stored dismissal state. Construction
 * fires StartObservationEvent, which combines the survey config stream with the visibility pair
 * stream and rebuilds NoticeUiState on every emission of either. UI events route through eventSink
 * to handleEvent. Dismiss events write a new pair back to the visibility use case, which feeds the
 * combined flow again, so the state changes through that loop rather than being set directly.
 */
package com.valdetia.survey.presentation.presenter.notice

import androidx.lifecycle.viewModelScope
import app.useraccount.usecase.GetSurveyNoticeVisibilityStateStreamUseCase
import app.useraccount.usecase.RepositoryInvoker
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import com.valdetia.config.domain.model.feature.survey.SurveyDisplayContent
import com.valdetia.config.domain.model.feature.survey.SurveyNoticeShowType
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SurveyNoticeViewModel @Inject constructor(private val getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
                            private val getSurveyNoticeVisibilityStateStreamUseCase: GetSurveyNoticeVisibilityStateStreamUseCase,
                            private val registerExternalSurveyClickUseCase: RepositoryInvoker):BaseViewModel2<NoticeUiState>(
    NoticeUiState()
) {

    /**
     * Must be declared before the init block: property initializers and init blocks run in order,
     * so moving init above would invoke a still-null eventSink.
     */
    val eventSink: (SurveyNoticeEvent) -> Unit = { eventSink -> handleEvent(eventSink) }
    init {
        eventSink(SurveyNoticeEvent.StartObservationEvent)
    }

    private fun handleEvent(noticeEvent: SurveyNoticeEvent){
        when(noticeEvent){
            SurveyNoticeEvent.DismissBannerEvent -> onStartClicked()
            SurveyNoticeEvent.DismissBottomSheetEvent -> onDismissClicked()
            SurveyNoticeEvent.StartObservationEvent -> startRemoteConfigObservation()
            SurveyNoticeEvent.RegisterExternalSurveyClickEvent -> registerExternalSurveyClick()
        }
    }

    /**
     * The two Boolean parameters act as dismissed flags, where true hides that element. Example:
     * BOTTOMSHEET mode with display data and flags (false, true) gives a visible bottom sheet and
     * a hidden banner.
     */
    private fun updateUiState(
        config: SurveyConfig,
        isBottomSheetVisible: Boolean,
        isBannerVisible: Boolean
    ) {
        _uiState.update {
            when (config) {
                // Replaces the state with a fresh NoticeUiState(), dropping any previous content.
                SurveyConfig.Disable -> NoticeUiState()
                is SurveyConfig.Enable -> NoticeUiState(
                    isBottomSheetVisible = config.showingType == SurveyNoticeShowType.BOTTOMSHEET &&
                            config.bottomSheet is SurveyDisplayContent.SurveyDisplayData &&
                            !isBottomSheetVisible,
                    isBannerVisible = config.bannerData is SurveyDisplayContent.SurveyDisplayData &&
                            !isBannerVisible,
                    mode = config.showingType,
                    showModel = config.toNoticeUiContent(),
                    destination = config.destination
                )
            }
        }
    }


    /**
     * The first argument re-derives the bottom-sheet flag from the current state, so a sheet
     * hidden for any reason, including a non-BOTTOMSHEET mode, is written as dismissed.
     */
    private fun onStartClicked() {
        // Marks the banner as dismissed while keeping the bottom sheet as it is.
        getSurveyNoticeVisibilityStateStreamUseCase.setVisibilityState(
            !uiState.value.isBottomSheetVisible,
            true
        )
    }

    /**
     * Mirrors onStartClicked with the flags swapped: here the banner flag is re-derived from the
     * current state.
     */
    private fun onDismissClicked() {
        // Marks the bottom sheet as dismissed while keeping the banner as it is.
        getSurveyNoticeVisibilityStateStreamUseCase.setVisibilityState(
            true,
            !uiState.value.isBannerVisible
        )
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel; only ApiCallError is
     * swallowed, and other exceptions still propagate.
     */
    private fun registerExternalSurveyClick(){
        viewModelScope.launch {
            try {
                registerExternalSurveyClickUseCase.invoke()
            }catch (ex: ApiCallError){
                //ignore
            }
        }
    }

    /**
     * distinctUntilChanged compares whole config objects before mapping, so an unchanged
     * surveyConfig can still re-run updateUiState; combine emits nothing until the visibility
     * stream has produced its first pair.
     */
    private fun startRemoteConfigObservation() {
        getRemoteConfigStreamUseCase.observe()
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.surveyConfig }
            .combine(getSurveyNoticeVisibilityStateStreamUseCase.getVisibilityStateStream()) { config, states ->
                updateUiState(config, states.first, states.second)
            }
            .launchIn(viewModelScope)
    }

    override fun handleApiCallError(error: ApiCallError) {

    }

}

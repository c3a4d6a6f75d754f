/*
 * Loads the biker's saved disabilities into checkbox state on creation, applies the screen's
 * events through eventSink, and saves the current selection on register. Both the fetch and the
 * save run in apiCallScope and set a loading flag while in flight. On ApiCallError they clear that
 * flag and queue a user message, which the screen later removes with UserMessageShown. A
 * successful save emits NavigateBack on events.
 */
package com.valdetia.useraccount.presentation.presenter.disability

import app.analytics2.AnalyticsEvents
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.useraccount.domain.model.DisabilityType
import com.valdetia.useraccount.domain.usecase.GetBikerDisabilitiesUseCase
import com.valdetia.useraccount.domain.usecase.UpdateDisabilityPreferencesUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DisabilityViewModel @Inject constructor(
    private val updateDisabilityPreferencesUseCase: UpdateDisabilityPreferencesUseCase,
    private val getBikerDisabilitiesUseCase: GetBikerDisabilitiesUseCase
) : BaseViewModel<DisabilityUiState>(initialState = DisabilityUiState()) {

    /**
     * A MutableSharedFlow with default settings has no replay or buffer, so emit suspends until
     * current collectors take the value, and a value emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<DisabilityEvent>()
    val events: SharedFlow<DisabilityEvent> = mutableEvents.asSharedFlow()

    init {
        fetchDisabilities()
    }

    val eventSink: (DisabilityEvent2) -> Unit = { event: DisabilityEvent2 -> handleEvent(event) }

    private fun fetchDisabilities() {
        apiCallScope.launch {
            _uiState.update { it.copy(isInitialLoading = true) }
            try {
                val disabilities = getBikerDisabilitiesUseCase()
                val isDeaf = DisabilityType.DEAF in disabilities
                val isMobilityImpairment = DisabilityType.MOBILITY_IMPAIRMENT in disabilities

                // Current and initial values get the same fetched result, so hasPendingChanges is
                // false right after loading; for example, a result holding only DEAF checks deaf
                // in both pairs.
                _uiState.update {
                    it.copy(
                        isDeafChecked = isDeaf,
                        isMobilityImpairmentChecked = isMobilityImpairment,
                        isInitialLoading = false,
                        isInitialDeafChecked = isDeaf,
                        isInitialMobilityImpairmentChecked = isMobilityImpairment
                    )
                }
            } catch (e: ApiCallError) {
                // The loading flag is cleared before the message is queued, so the screen leaves
                // its initial loading state even when the fetch fails.
                _uiState.update { it.copy(isInitialLoading = false) }
                handleApiCallError(e)
            }
        }
    }

    private fun handleEvent(event: DisabilityEvent2) {
        // The subject is a sealed interface, so a new DisabilityEvent2 subtype will not compile
        // until it gets a branch here.
        when (event) {
            is DisabilityEvent2.OnDeafCheckedChange -> _uiState.update { it.copy(isDeafChecked = event.isChecked) }
            is DisabilityEvent2.OnMobilityImpairmentCheckedChange -> _uiState.update { it.copy(isMobilityImpairmentChecked = event.isChecked) }
            is DisabilityEvent2.UserMessageShown -> removeUserMessage(event.message)
            DisabilityEvent2.ClickOnRegister -> updateDisabilityInfo()
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addUserMessage(error.toUserMessage())
    }

    /**
     * Appends at the end, keeping arrival order; an equal message can be queued more than once.
     */
    fun addUserMessage(message: UserMessage) {
        _uiState.update { currentState ->
            currentState.copy(userMessages = currentState.userMessages + message)
        }
    }

    /**
     * filterNot drops every entry equal to the given message, so duplicates queued earlier all
     * disappear together.
     */
    fun removeUserMessage(messageToRemove: UserMessage) {
        _uiState.update { currentState ->
            currentState.copy(userMessages = currentState.userMessages.filterNot { it == messageToRemove })
        }
    }

    private fun updateDisabilityInfo() {
        // The list is built from the state at click time, deaf first: both boxes checked gives
        // [DEAF, MOBILITY_IMPAIRMENT], and none checked gives an empty list that is still reported
        // and saved.
        val selectedDisabilities = mutableListOf<DisabilityType>()
        if (_uiState.value.isDeafChecked) {
            selectedDisabilities.add(DisabilityType.DEAF)
        }
        if (_uiState.value.isMobilityImpairmentChecked) {
            selectedDisabilities.add(DisabilityType.MOBILITY_IMPAIRMENT)
        }
        AnalyticsEvents.reportSelectedDisability(selectedDisabilities.map { it.name })

        apiCallScope.launch {
            // While this flag is set, hasPendingChanges is false.
            _uiState.update { it.copy(isRegisterLoading = true) }

            try {
                updateDisabilityPreferencesUseCase(selectedDisabilities)
                _uiState.update { it.copy(isRegisterLoading = false) }
                // Loading is cleared before this emit, which may suspend until the screen's
                // collector receives the event.
                mutableEvents.emit(value = DisabilityEvent.NavigateBack)
            } catch (e: ApiCallError) {
                _uiState.update { it.copy(isRegisterLoading = false) }
                handleApiCallError(e)
            }
        }
    }
}

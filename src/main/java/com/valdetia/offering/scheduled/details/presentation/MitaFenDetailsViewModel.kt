/*
 * Drives the details screen for one offer, whose id is supplied at creation through the assisted
 * factory. The UI sends MitaFenDetailsEvent values into eventSink, and handleEvent either edits
 * the message list directly or launches refresh, reserve or start work in apiCallScope. All
 * results land in the shared state through _uiState.update, so each change copies the latest state
 * rather than overwriting other edits. Construction requests a refresh right away, so details load
 * without any call from the UI.
 */
package com.valdetia.offering.scheduled.details.presentation

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.common.domain.usecase.StartMitaFenUseCase
import com.valdetia.offering.scheduled.details.domain.usecase.GetMitaFenDetailsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import app.mitafen.MitaFenDetailsUiModelMapper

@HiltViewModel(assistedFactory = MitaFenDetailsViewModel.ViewModelFactory::class)
class MitaFenDetailsViewModel @AssistedInject constructor(
    @Assisted private val offerId: Id,
    private val getMitaFenDetailsUseCase: GetMitaFenDetailsUseCase,
    private val startMitaFenUseCase: StartMitaFenUseCase,
    private val reserveMitaFenUseCase: ReserveMitaFenUseCase,
    private val mitaFenDetailsUiModelMapper: MitaFenDetailsUiModelMapper
) : BaseViewModel<MitaFenDetailsUiState>(initialState = MitaFenDetailsUiState()) {

    /**
     * Lets Hilt build the view model with a runtime offerId alongside the injected use cases and
     * mapper.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(offerId: Id): MitaFenDetailsViewModel
    }

    /**
     * Exposed as a lambda so the UI can pass a single callback, and every event is routed through
     * handleEvent.
     */
    val eventSink: (MitaFenDetailsEvent) -> Unit = { handleEvent(it) }

    init {
        eventSink(MitaFenDetailsEvent.Refresh)
    }

    private fun handleEvent(event: MitaFenDetailsEvent) {
        when (event) {
            MitaFenDetailsEvent.NoNavigationAppFound -> addMessage(
                UiString.ofResource(
                    StringRes2.message_no_navigation_app_found
                )
            )

            is MitaFenDetailsEvent.Refresh -> apiCallScope.launch { refreshOfferDetails() }
            is MitaFenDetailsEvent.StartOffer -> apiCallScope.launch { startOffer() }
            is MitaFenDetailsEvent.RemoveMessage -> removeMessage(event.message)
            is MitaFenDetailsEvent.Reserve -> apiCallScope.launch {
                reserve()
            }
        }
    }

    private fun addMessage(message: UiString) {
        // Appends to the end, so an equal message that is already present ends up in the list
        // twice.
        _uiState.update { it.copy(userMessages = it.userMessages + message) }
    }

    private fun removeMessage(message: UiString) {
        // Removes every message equal to the given one, so duplicates disappear together.
        _uiState.update { it.copy(userMessages = it.userMessages.filter { prevMessage -> prevMessage != message }) }
    }

    private suspend fun refreshOfferDetails() = try {
        _uiState.update { it.copy(isRefreshOrderUpdating = true) }
        // A null result from the use case skips mapping, and the next update then clears details
        // to null.
        val details = getMitaFenDetailsUseCase.invoke(offerId)?.let {
            mitaFenDetailsUiModelMapper.toUiModel(it)
        }
        _uiState.update { it.copy(isRefreshOrderError = false, isRefreshOrderUpdating = false, details = details) }
    } catch (e: ApiCallError) {
        // The previously loaded details stay in place, and only the flags change.
        _uiState.update { it.copy(isRefreshOrderError = true, isRefreshOrderUpdating = false) }
        handleApiCallError(e)
    }

    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.resolveMessage())
    }

    private suspend fun reserve() {
        try {
            _uiState.update { it.copy(isActionInProgress = true) }
            reserveMitaFenUseCase(offerId)
        } finally {
            _uiState.update { it.copy(isActionInProgress = false) }
        }
        refreshOfferDetails()
    }

    private suspend fun startOffer() = try {
        _uiState.update { it.copy(isActionInProgress = true) }
        startMitaFenUseCase.invoke(offerId)
        // Set only after the start call returns without throwing, so the UI can react to a
        // successful start.
        _uiState.update { it.copy(selectedOfferToStartDelivery = offerId) }
    } catch (e: ApiCallError) {
        // Only ApiCallError becomes a user message, and the finally still clears the progress
        // flag.
        handleApiCallError(e)
    } finally {
        _uiState.update { it.copy(isActionInProgress = false) }
    }

}

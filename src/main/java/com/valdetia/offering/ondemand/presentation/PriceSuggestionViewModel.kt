/*
 * Drives the price suggestion screen: on creation it locks the offer for the configured timeout
 * and schedules a forced return after the remaining time. Screen events enter through eventSink
 * and mostly rewrite the shared uiState flow. Submission sends the current price and equipment to
 * the use case, and API errors become queued user messages.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import com.valdetia.offering.ondemand.domain.usecase.SubmitPriceSuggestionUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.model3.Currency
import app.model3.Id
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = PriceSuggestionViewModel.Factory::class)
class PriceSuggestionViewModel @AssistedInject constructor(
    @Assisted val offerId: Id,
    @Assisted val config: PriceSuggestionConfig,
    private val expiredOfferRemovalManager: ExpiredOfferRemovalManager,
    private val submitPriceSuggestion: SubmitPriceSuggestionUseCase,
) : BaseViewModel<PriceSuggestionUiState>(
    PriceSuggestionUiState(config)
) {
    /**
     * Single entry point the screen calls for every event, dispatching each one to one handler
     * below.
     */
    val eventSink: (PriceSuggestionEvent) -> Unit = { event ->
        when (event) {
            is PriceSuggestionEvent.PriceSelection -> updateSelectedPrice(event.price)

            is PriceSuggestionEvent.VehicleEquipmentSelection ->
                updateSelectedEquipmentIds(event.selectedIds)

            is PriceSuggestionEvent.UserMessageShown -> appendUserMessage(event.message)

            PriceSuggestionEvent.BackNavigating -> removeExpiredOffer()

            PriceSuggestionEvent.PriceSuggestionSubmission -> handleSubmitPriceSuggestion()
        }
    }

    /**
     * Must stay above init, since Kotlin runs initializers in textual order and init reads it;
     * releaseOffer must pass the same name to undo the lock.
     */
    private val source = "price-suggestion"

    init {
        expiredOfferRemovalManager.lockOfferFor(
            id = offerId,
            name = source,
            duration = config.timeout
        )

        // Forces navigation back once the offer's remaining time elapses, even if the user does
        // nothing.
        scheduleNavigatingBackAfterExpiry()
    }



    /**
     * Removes the first entry equal to the shown message, so each queued message is consumed once
     * the screen reports it displayed.
     */
    private fun appendUserMessage(message: UiString) {
        _uiState.update {
            it.copy(userMessages = it.userMessages - message)
        }
    }

    fun handleSubmitPriceSuggestion() {
        apiCallScope.launch {
            _uiState.update { it.copy(isSubmitting = true) }

            // With no catch, a failed call skips navigating back, and finally clears isSubmitting
            // whether the call returns or throws.
            try {
                submitPriceSuggestion.submitPriceSuggestion(
                    offerId = offerId,
                    price = uiState.value.selectedPrice.value,
                    ids = uiState.value.selectedEquipmentOptionIds
                )

                _uiState.update {
                    it.copy(
                        shouldNavigateBack = true
                    )
                }
            } finally {
                _uiState.update { it.copy(isSubmitting = false) }
            }
        }
    }

    /**
     * Error messages accumulate in the list until each is removed by a UserMessageShown event.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages + error.toUserMessage().content
            )
        }
    }

    fun scheduleNavigatingBackAfterExpiry() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the pending wait is cancelled without effect if the view
            // model is cleared first.
            delay(config.remaining)

            _uiState.update {
                it.copy(
                    shouldNavigateBack = true
                )
            }
        }
    }

    fun updateSelectedEquipmentIds(selectedIds: Set<Id>) {
        _uiState.update {
            it.copy(selectedEquipmentOptionIds = selectedIds)
        }
    }

    fun updateSelectedPrice(price: Currency) {
        _uiState.update {
            it.copy(selectedPrice = price)
        }
    }

    fun removeExpiredOffer() {
        expiredOfferRemovalManager.releaseOffer(
            id = offerId,
            lockName = source
        )
    }

    /**
     * Hilt builds the view model through this factory, so offerId and config are given per screen
     * while the manager and use case are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            offerId: Id,
            config: PriceSuggestionConfig
        ): PriceSuggestionViewModel
    }
}

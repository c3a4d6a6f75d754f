/*
 * Drives the main screen by updating a FenvoLioMainScreenState from use-case results. On creation
 * it starts a reset of desired destinations and follows the history stream. UI events arrive
 * through eventSink: choosing a location enables it, naming one adds it and then enables the saved
 * record's coordination, and a shown message is dropped. A shared counter keeps loading visible
 * while any enable call runs.
 */
package com.valdetia.fenvolio.presentation.presenter.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Star
import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.fenvolio.domain.usecase.AddFenvoLioUseCase
import com.valdetia.fenvolio.domain.usecase.EnableFenvoLioUseCase
import com.valdetia.fenvolio.domain.usecase.ObserveFenvoLioHistoryUseCase
import com.valdetia.fenvolio.domain.usecase.ResetFenvoLioUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.model3.Location as Location2
import fenvolio.model.FenvoLio
import fenvolio.model.Result2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicInteger
import app.destination.DestinationStringResources

@HiltViewModel
class FenvoLioMainScreenViewModel @Inject constructor(
    getDesiredDestinationsStreamUseCase: ObserveFenvoLioHistoryUseCase,
    private val fetchDesiredDestinationsUseCase: ResetFenvoLioUseCase,
    private val enableFenvoLioUseCase: EnableFenvoLioUseCase,
    private val addFenvoLioUseCase: AddFenvoLioUseCase,
) : BaseViewModel2<FenvoLioMainScreenState>(FenvoLioMainScreenState()) {
    /**
     * Number of enableSelectedDestination calls now running, shared by overlapping coroutines so
     * loading is toggled only on the 0 to 1 and 1 to 0 transitions.
     */
    private val activeEnableCalls = AtomicInteger(0)

    init {
        apiCallScope.launch {
            fetchDesiredDestinationsUseCase.resetDesiredDestinations()
        }
        // Each history emission sets both fields again: an empty list shows the save steps with
        // the Add icon, and a non-empty list hides them and shows the Star icon.
        getDesiredDestinationsStreamUseCase.observeFenvoLioHistory().onEach {
            _uiState.update { state ->
                state.copy(
                    shouldShowSaveDestinationSteps = it.isEmpty(),
                    listButtonIcon = if (it.isNotEmpty()) Icons.Rounded.Star else Icons.Rounded.Add
                )
            }
        }.launchIn(apiCallScope)
    }

    /**
     * The two location events each launch one coroutine and return at once, while MessageShown
     * updates state synchronously.
     */
    val eventSink: (FenvoLioEvent) -> Unit = { event ->
        when (event) {
            is FenvoLioEvent.SelectLocation ->
                apiCallScope.launch {
                    enableSelectedDestination(event.destination)
                }

            is FenvoLioEvent.DestinationSelected ->
                apiCallScope.launch {
                    addFenvoLioAndEnable(
                        name = event.destinationName,
                        point = event.locationStateValue
                    )
                }

            is FenvoLioEvent.MessageShown -> {
                removeUserMessage(event.message)
            }
        }
    }

    private suspend fun addFenvoLioAndEnable(
        name: String,
        point: Location2
    ) {
        val result =
            addFenvoLioUseCase.addFenvoLio(
                name, point
            )
        when (result) {
            is Result2.OnSuccess -> {
                val newRecord = result.data
                // If the success payload is not a FenvoLio, nothing is enabled and no
                // message is added.
                if (newRecord is FenvoLio) {
                    enableSelectedDestination(newRecord.coordination)
                }
            }
            is Result2.OnError -> _uiState.update {
                it.copy(
                    userMessages = it.userMessages + UiString.ofResource(
                        (DestinationStringResources.label_desired_destination_max_limit_save_error)
                    )
                )
            }
        }
    }

    private suspend fun enableSelectedDestination(location: Location2) {
        // With two overlapping calls, the first sees 0 and turns loading on while the second sees
        // 1 and skips; on finishing, the count drops to 1 and then 0, so only the last call turns
        // it off.
        if (activeEnableCalls.getAndIncrement() == 0) toggleLoadingVisible()
        try {
            val result = enableFenvoLioUseCase.enableFenvoLio(location)
            _uiState.update {
                // An OnError result marks the usage limit as exceeded, and any other result marks
                // the operation finished.
                if (result is Result2.OnError) it.copy(isUsageLimitExceeded = true)
                else it.copy(isOperationFinished = true)
            }
        } finally {
            if (activeEnableCalls.decrementAndGet() == 0) toggleLoadingVisible()
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            it.copy(userMessages = it.userMessages + error.resolveMessage())
        }
    }

    /**
     * The filter drops every entry equal to the shown message, so duplicates are removed together.
     */
    private fun removeUserMessage(itemToRemove: UiString) {
        _uiState.update {
            it.copy(userMessages = it.userMessages.filter { item ->
                item != itemToRemove
            })
        }
    }
    private fun toggleLoadingVisible() {
        _uiState.update { it.copy(isLoadingVisible = !it.isLoadingVisible) }
    }
}

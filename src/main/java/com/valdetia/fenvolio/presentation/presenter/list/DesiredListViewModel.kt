/*
 * Runs a saved-destinations screen. UI events enter through eventSink and run as coroutines that
 * call the domain use cases, and their outcomes are written into one DesiredListState through
 * _uiState.update. A history stream fills desiredDestinations from construction onward, and
 * leaving add mode replaces that list with a local load. currentItemInProcess marks the row being
 * worked on and blocks a second delete until it is cleared. Add and delete modes are flipped
 * rather than set, so their value depends on how many toggles came before.
 */
package com.valdetia.fenvolio.presentation.presenter.list

import androidx.lifecycle.viewModelScope
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.fenvolio.domain.usecase.AddFenvoLioUseCase
import com.valdetia.fenvolio.domain.usecase.EnableFenvoLioUseCase
import com.valdetia.fenvolio.domain.usecase.GetFenvoLioUseCase
import com.valdetia.fenvolio.domain.usecase.ObserveFenvoLioHistoryUseCase
import com.valdetia.fenvolio.domain.usecase.SetFenvoLioUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.model3.Location
import app.destination.DestinationStringResources
import fenvolio.model.Result2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The stream use case is a plain constructor parameter used once in init; the other use cases are
 * kept as properties for the event handlers.
 */
@HiltViewModel
public class DesiredListViewModel @Inject internal constructor(
    getDesiredDestinationsStreamUseCase: ObserveFenvoLioHistoryUseCase,
    private val removeFenvoLioUseCase: SetFenvoLioUseCase,
    private val enableFenvoLioUseCase: EnableFenvoLioUseCase,
    private val addFenvoLioUseCase: AddFenvoLioUseCase,
    private val loadLocalDesiredDestinationsUseCase: GetFenvoLioUseCase,
) : BaseViewModel<DesiredListState>(
    initialState = DesiredListState(),
) {
    init {
        // Updates the list whenever the destinations stream emits
        getDesiredDestinationsStreamUseCase.observeFenvoLioHistory()
            .onEach { destinations ->
                _uiState.update { it.copy(desiredDestinations = destinations.toSavedDestinations()) }
            }
            .launchIn(apiCallScope)
    }

    /**
     * The result of setFenvoLio is not inspected, so the in-process item is cleared after any
     * return; if the call throws, that clearing step is skipped.
     */
    private suspend fun removeDesireDestination(destination: DesiredListAction.SavedDestination) {
        // Does nothing if currentItemInProcess is not null
        if (_uiState.value.currentItemInProcess != null) return
        // Marks the item as being processed and toggles delete mode
        setPendingAction(destination)
        removeFenvoLioUseCase.setFenvoLio(destination.id)

        // Clears the in-progress item
        _uiState.update { it.copy(currentItemInProcess = null) }
    }

    /**
     * Clearing currentItemInProcess here releases the delete guard. Messages are appended, so
     * repeated errors pile up until UserMessageShown removes them.
     */
    override fun handleApiCallError(error: ApiCallError) {
        // Shows the error and resets the loading states
        _uiState
            .update {
                it.copy(
                    userMessages = it.userMessages + error.resolveMessage(),
                    currentItemInProcess = null,
                    shouldShowAddButtonLoading = false
                )
            }
    }

    /**
     * Delete, click and save events run in apiCallScope. UserMessageShown runs at once in the
     * caller. ToggleAddModeState is launched in viewModelScope instead.
     */
    val eventSink: (DesiredListEvent) -> Unit =
        { event ->
            when (event) {
                is DesiredListEvent.DeleteSavedDestination ->
                    apiCallScope.launch {
                        removeDesireDestination(event.item)
                    }

                is DesiredListEvent.OnDestinationClick ->
                    apiCallScope.launch {
                        selectDestination(event.item)
                    }

                is DesiredListEvent.SaveDestinationWithName ->
                    apiCallScope.launch {
                        startSaveOperation(event.name, event.coordinate)
                    }

                 is DesiredListEvent.UserMessageShown -> {
                     removeErrorMessage(event.userMessage)
                }

                // setPendingAction(null) flips isDeleteModeActive and also clears the in-process
                // item, so a row still loading after a tap loses its marker.
                DesiredListEvent.ToggleDeleteModeState -> setPendingAction(null)

                DesiredListEvent.ToggleAddModeState -> viewModelScope.launch {
                    toggleAddMode()
                }
            }
        }

    /**
     * filter drops every equal copy, so a UiString appended twice is removed by one
     * UserMessageShown.
     */
    private fun removeErrorMessage(message: UiString) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages.filter { item -> item != message }
            )
        }
    }

    /**
     * Unlike delete, no guard checks currentItemInProcess, so a second tap replaces the marked
     * item. Any OnError is shown as the count-limit error, and success data that is not a Boolean
     * counts as not selected: null data gives isDestinationSelected = false.
     */
    private suspend fun selectDestination(fenvoLioAction: DesiredListAction.SavedDestination) {
        // Loading state for the tapped item
        _uiState.update { it.copy(currentItemInProcess = fenvoLioAction) }

        val result = enableFenvoLioUseCase.enableFenvoLio(fenvoLioAction.coordination)

        // Clears the in-progress item and applies the result
        _uiState.update {
            when (result) {
                is Result2.OnError -> it.copy(currentItemInProcess = null, shouldShowCountLimitationError = true)
                is Result2.OnSuccess -> it.copy(
                    currentItemInProcess = null,
                    isDestinationSelected = (result.data as? Boolean) ?: false,
                )
            }
        }
    }

    /**
     * Starting from add mode off and no spinner, the first update sets both to true. The finally
     * block then calls toggleAddMode, which sees add mode active, reloads the local list and turns
     * both off. The early return on success still runs finally.
     */
    private suspend fun startSaveOperation(
        name: String,
        coordinate: Location,
    ) {
        // Activates add mode and changes add button loading state
        _uiState.update { it.copy(isAddModeActive = true, shouldShowAddButtonLoading = !it.shouldShowAddButtonLoading) }

        // toggleAddMode runs whether the call succeeds, fails or throws
        try {
            // Launch API call by given coordination and name
            val saveResult = addFenvoLioUseCase.addFenvoLio(name, coordinate)

            when (saveResult) {
                is Result2.OnSuccess -> return
                is Result2.OnError -> {
                    _uiState.update {
                        it.copy(
                            userMessages = it.userMessages + UiString.ofResource(DestinationStringResources.label_desired_destination_max_limit_save_error)
                        )
                    }
                }
            }
        } finally {
            toggleAddMode()
        }
    }

    /**
     * Leaving add mode reloads the list from local storage, with a null result becoming an empty
     * list; entering add mode empties the list. update may rerun its lambda if another update
     * lands meanwhile, so the load can run more than once.
     */
    private suspend fun toggleAddMode() {
        _uiState.update {
            val towingList =
                if (it.isAddModeActive) {
                    loadLocalDesiredDestinationsUseCase.getDesiredDestinations()?.toSavedDestinations().orEmpty()
                } else emptyList()

            it.copy(
                desiredDestinations = towingList,
                isAddModeActive = !it.isAddModeActive,
                shouldShowAddButtonLoading = false,
            )
        }
    }

    /**
     * Flips delete mode on every call, whatever is passed, and stores the given destination, null
     * included, as the in-process item.
     */
    private fun setPendingAction(destination: DesiredListAction?) {
        _uiState.update {
            it.copy(
                isDeleteModeActive = !it.isDeleteModeActive,
                currentItemInProcess = destination
            )
        }
    }

}

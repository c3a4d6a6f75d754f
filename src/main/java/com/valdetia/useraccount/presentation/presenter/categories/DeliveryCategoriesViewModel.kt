/*
 * Turns a vehicles stream into delivery-category UI state and keeps a list of user messages. On
 * creation it marks loading, then each emitted profile replaces the categories and clears loading.
 * Errors passed to handleApiCallError clear loading and append a resolved message. UI events reach
 * handleEvent through eventSink.
 */
package com.valdetia.useraccount.presentation.presenter.categories

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.useraccount.domain.usecase.ObserveVehiclesUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryCategoriesViewModel @Inject constructor(
    private val getBikerProfileStream: ObserveVehiclesUseCase,
) : BaseViewModel<DeliveryCategoriesUiState>(DeliveryCategoriesUiState()) {

    /**
     * A single lambda handed to the UI, so every event is routed into handleEvent.
     */
    val eventSink: (CategoryItem) -> Unit = { event -> handleEvent(event) }

    init {
        apiCallScope.launch {
            // Loading is set before collecting starts and stays true until the first emission
            // arrives or handleApiCallError runs.
            _uiState.update { it.copy(isLoading = true) }
            getBikerProfileStream.execute()
                .collect { profile ->
                    _uiState.update {
                        it.copy(
                            categories = profile.deliveryCategories,
                            isLoading = false,
                        )
                    }
                }
        }
    }

    private fun appendUserMessage(message: UiString) {
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages + message)
        }
    }

    private fun handleEvent(event: CategoryItem) {
        when (event) {
            is CategoryItem.ShowMessage -> {
                // A ShowMessage event removes that message from the state.
                removeUserMessage(event.message)
            }
        }
    }

    private fun removeUserMessage(message: UiString) {
        _uiState.update { state ->
            val newList = state.userMessages.filter { it != message }
            state.copy(userMessages = newList)
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { it.copy(isLoading = false) }
        appendUserMessage(error.resolveMessage())
    }
}

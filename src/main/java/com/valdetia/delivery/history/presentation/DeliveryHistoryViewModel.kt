/*
 * Holds the UI state for the delivery history screen. On creation it starts collecting paged
 * history and maps each item for display. It also keeps a list of user messages, which API errors
 * add and dismiss events remove.
 */
package com.valdetia.delivery.history.presentation

import androidx.paging.cachedIn
import androidx.paging.map
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.delivery.history.domain.usecase.GetDeliveryHistoryUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryHistoryViewModel @Inject constructor(
    private val deliveryHistoryUseCase: GetDeliveryHistoryUseCase,
    private val mapper: DeliveryHistoryMapper
) : BaseViewModel<DeliveryHistoryUiState>(DeliveryHistoryUiState()) {

    init {
        startReceivingDeliveryHistory()
    }

    fun addMessage(message: UiString) {
        _uiState.update { old ->
            old.copy(
                userMessages = old.userMessages + message
            )
        }
    }

    /**
     * Removes every equal entry, so a message added twice disappears in one dismissal.
     */
    private fun removeMessage(message: UiString) {
        _uiState.update { old ->
            old.copy(
                userMessages = old.userMessages.filter { it != message }
            )
        }
    }

    val eventSink: (DeliveryHistoryEvent) -> Unit = { event ->
        when (event) {
            is DeliveryHistoryEvent.MessageDismissed -> removeMessage(event.message)
        }
    }

    /**
     * Requests pages of 20 and converts each PagingData's items with the mapper. Each result is
     * cached in apiCallScope so later collectors reuse loaded pages, then stored in the UI state.
     */
    fun startReceivingDeliveryHistory() {
        deliveryHistoryUseCase
            .streamDeliveryHistory(20)
            .distinctUntilChanged()
            .map { page -> page.map { mapper.map(it) } }
            .cachedIn(apiCallScope)
            .onEach { data ->
                _uiState.update { old -> old.copy(deliveryHistory = data) }
            }
            .launchIn(apiCallScope)
    }

    /**
     * Turns a failed API call into a user message shown alongside the history.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.toUserMessage().content)
    }

    companion object
}

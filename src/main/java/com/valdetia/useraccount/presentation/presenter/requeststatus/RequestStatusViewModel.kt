/*
 * Builds the paged list of request-status entries and keeps a queue of error messages in the UI
 * state. Loading starts once, at construction. A failed page fetch adds a message and is rethrown.
 * The UI removes each message by sending MessageShown through eventSink.
 */
package com.valdetia.useraccount.presentation.presenter.requeststatus

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.useraccount.domain.usecase.GetVehiclesPageUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import mapping.AccountRequestMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RequestStatusViewModel @Inject constructor(
    private val getRequestStatusHistory: GetVehiclesPageUseCase,
    private val mapper: AccountRequestMapper,
) : BaseViewModel<RequestStatusUiState>(
        initialState = RequestStatusUiState(),
) {

    /**
     * Runs in the constructor, so the state already holds the requests flow when the UI first
     * reads it.
     */
    init {
        loadRequests()
    }

    val eventSink: (RequestStatusEvent) -> Unit = { handleEvent(it) }

    private fun handleEvent(event: RequestStatusEvent) {
        when (event) {
            is RequestStatusEvent.MessageShown -> removeUserMessage(event.message)
        }
    }

    private fun removeUserMessage(userMessage: UserMessage) {
        // Drops every message equal to the shown one, so equal duplicates are cleared together;
        // with no match the list stays the same.
        _uiState.update { uiState ->
            uiState.copy(
                userMessages = uiState.userMessages.filter { it != userMessage },
            )
        }
    }

    private fun loadRequests() {
        // Called for each page load with the page index and size the pager asks for, starting from
        // page 0.
        val pagingSource = GeneralPagingSource(initialPage = 0) { page, pageSize ->
            try {
                getRequestStatusHistory.execute(
                    page = page,
                    pageSize = pageSize,
                )
            } catch (error: ApiCallError) {
                // Show the error to the user and let paging see the failure too
                handleApiCallError(error)
                throw error
            }
        }
        val pager = pagingSource.newPager(REQUEST_STATUS_PAGE_SIZE)

        // Mapping before cachedIn caches the converted pages in viewModelScope, so collectors
        // share them and they survive configuration changes without a refetch.
        val requestsFlow = pager.flow
            .map { pagingData ->
                pagingData.map(mapper::toUiModel)
            }
            .cachedIn(viewModelScope)
        // Only the flow is stored here; pages load when the UI collects it.
        _uiState.update { uiState -> uiState.copy(requests = requestsFlow) }
    }

    /**
     * Appends rather than replaces, so several failures queue separate messages until each is
     * removed through MessageShown.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { uiState ->
            uiState.copy(
                userMessages = uiState.userMessages + error.toUserMessage(),
            )
        }
    }

    private companion object {
        /**
         * Page size passed to newPager.
         */
        const val REQUEST_STATUS_PAGE_SIZE = 20
    }
}

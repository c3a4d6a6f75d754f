package com.valdetia.inbox.presentation.presenter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.duration.DurationFormatter
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import com.valdetia.inbox.domain.usecase.DeleteInboxMessageUseCase
import com.valdetia.inbox.domain.usecase.GetInboxMessageUseCase
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.inbox.domain.usecase.UpdateInboxMessageSeenStatusUseCase
import app.model3.InboxConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pages the biker's inbox messages into [InboxUiState.messages] and keeps the server's seen status
 * of each message up to date as the biker reads it.
 */
@HiltViewModel
class InboxViewModel @Inject constructor(
    private val getInboxMessagesPage: GetInboxMessageUseCase,
    private val updateInboxMessageSeenStatus: UpdateInboxMessageSeenStatusUseCase,
    private val restartUnseenCountPolling: DeleteInboxMessageUseCase,
    private val isInboxMessageEnabled: IsInboxMessageEnabledUseCase,
    private val durationFormatter: DurationFormatter,
) : BaseViewModel2<InboxUiState>(InboxUiState()) {

    init {
        loadMessages()
    }

    val eventSink: (InboxEvent) -> Unit = { event ->
        when (event) {
            is InboxEvent.SelectMessage -> selectMessage(event.message)
            is InboxEvent.OpenMessage -> updateSeenStatus(event.message, InboxMessageSeenStatus.CONTENT_AND_LINK)
            InboxEvent.Deselect -> _uiState.update { it.copy(selectedMessage = null) }
            InboxEvent.ExitInbox -> refreshUnseenCount()
            is InboxEvent.ShowMessage -> removeUserMessage(event.message)
        }
    }

    private fun loadMessages() {
        // The first page requested is page 0; a failed page is shown to the user and reported to
        // paging, which offers a retry.
        val pagingSource = GeneralPagingSource(INITIAL_PAGE) { page, _ ->
            try {
                getInboxMessagesPage.getMessage(page)
            } catch (error: ApiCallError) {
                handleApiCallError(error)
                throw error
            }
        }
        // Mapping happens before cachedIn, so a recomposing screen reuses the mapped pages.
        pagingSource.newPager(INBOX_PAGE_SIZE).flow
            .map { pagingData -> pagingData.map { it.toInboxMessageUiModel(durationFormatter) } }
            .cachedIn(viewModelScope)
            .onEach { messages -> _uiState.update { it.copy(messages = messages) } }
            .launchIn(viewModelScope)
    }

    private fun selectMessage(message: InboxMessageUiModel) {
        _uiState.update { it.copy(selectedMessage = message) }
        // Reading an unseen message marks its content seen; a seen one is not sent again.
        if (!message.isSeen) {
            updateSeenStatus(message, InboxMessageSeenStatus.CONTENT)
        }
    }

    private fun updateSeenStatus(message: InboxMessageUiModel, status: InboxMessageSeenStatus) {
        apiCallScope.launch {
            updateInboxMessageSeenStatus.updateSeenStatus(message.id, status)
        }
    }

    /**
     * Restarting the poller fetches the unseen count at once, so the dashboard badge reflects the
     * messages read here. Nothing is polled while the inbox is disabled.
     */
    private fun refreshUnseenCount() {
        apiCallScope.launch {
            val config = isInboxMessageEnabled().first()
            if (config is InboxConfig.Enabled) {
                restartUnseenCountPolling.deleteMessage(config)
            }
        }
    }

    private fun removeUserMessage(message: UserMessage) {
        // Every equal entry goes, so a repeated error is dismissed together.
        _uiState.update { uiState ->
            uiState.copy(userMessages = uiState.userMessages.filter { it != message })
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { uiState ->
            uiState.copy(userMessages = uiState.userMessages + error.toUserMessage())
        }
    }

    private companion object {
        const val INITIAL_PAGE = 0
        const val INBOX_PAGE_SIZE = 20
    }
}

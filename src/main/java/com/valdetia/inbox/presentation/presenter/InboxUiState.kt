package com.valdetia.inbox.presentation.presenter

import androidx.paging.PagingData

/**
 * The defaults give the initial state: page 0, no messages and no selected message.
 */
internal data class InboxUiState(
    val pageNumber: Int = 0,
    val messages: PagingData<InboxMessageUiModel> = PagingData.empty(),
    val selectedMessage: InboxMessageUiModel? = null,
    val userMessages: List<InboxMessageUiModel> = emptyList()
)

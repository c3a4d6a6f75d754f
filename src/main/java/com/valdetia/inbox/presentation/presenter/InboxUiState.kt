/*
 * Snapshot of the inbox screen state, with an empty message stream, no selection and no user
 * messages by default.
 */
package com.valdetia.inbox.presentation.presenter

import androidx.paging.PagingData
import com.valdetia.common.presentation.text.UserMessage

data class InboxUiState(
    val pageNumber: Int = 0,
    val messages: PagingData<InboxMessageUiModel> = PagingData.empty(),
    val selectedMessage: InboxMessageUiModel? = null,
    val userMessages: List<UserMessage> = emptyList()
)

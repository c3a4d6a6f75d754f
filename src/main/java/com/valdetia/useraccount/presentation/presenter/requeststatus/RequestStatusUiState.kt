/*
 * Holds the screen's state: a flow of paged request-status items, empty until loading starts, and
 * the messages still waiting to be shown.
 */
package com.valdetia.useraccount.presentation.presenter.requeststatus

import androidx.paging.PagingData
import com.valdetia.common.presentation.text.UserMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.useraccount.model.RequestStatusUiModel

data class RequestStatusUiState(
    val requests: Flow<PagingData<RequestStatusUiModel>> = emptyFlow(),
    val userMessages: List<UserMessage> = listOf(),
)

/*
 * Holds the state the chat screen renders as read-only properties, with defaults that describe a
 * fresh chat. Stable tells Compose it may treat instances as stable when skipping recomposition.
 */
package com.valdetia.support.chat.presentation.screen

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.text.UiString
import app.model3.ContactNumber
import app.chat.PromptItem
import app.chat.TicketChatMessageUiModel

@Stable
data class ChatScreenUiState(
    val isRestartButtonVisible: Boolean = true,
    val uniqueOperators: PromptItem = PromptItem.NoUniqueItem,
    val chatMessages: List<TicketChatMessageUiModel> = emptyList(),
    val shouldAskForCameraPermission: Boolean = false,
    val userMessages: List<UiString> = emptyList(),
    val dialNumber: ContactNumber? = null,
    val isOperationInProgress: Boolean = false,
)

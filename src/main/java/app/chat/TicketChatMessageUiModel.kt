/*
 * Holds one chat message ready for display: its info, content state and bubble style.
 */
package app.chat

import app.chat.model.ChatInfo

data class TicketChatMessageUiModel(
    val info: ChatInfo,
    val content: ChatUiState,
    val bubble: BubbleStyle
)

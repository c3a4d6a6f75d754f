/*
 * Pairs a chat message with its metadata as one list entry.
 */
package app.chat.model

data class ChatItem(
    val info: ChatInfo,
    val message: ChatMessage
)

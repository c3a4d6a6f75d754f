/*
 * Holds chat items and an optional unique item; the defaults give an empty instance.
 */
package app.chat.model

data class ChatMessages(
    val messages: List<ChatItem> = emptyList(),
    val uniqueItem: ChatUniqueItem? = null,
)

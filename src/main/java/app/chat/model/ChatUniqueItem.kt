package app.chat.model

/**
 * The single prompt that waits for the biker's answer below the chat: a ticket input or a rating
 * prompt. Each carries the ChatInfo of the message that asked for it.
 */
sealed interface ChatUniqueItem {
    val info: ChatInfo
}

package app.chat.model

/**
 * Marker shown in place of a request that failed; the chat offers to retry it.
 */
data object RetryMessage : ChatMessage

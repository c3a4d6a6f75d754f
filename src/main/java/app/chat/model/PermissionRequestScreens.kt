package app.chat.model

/**
 * A text the biker sent in the chat.
 */
data class PermissionRequestScreens(
    val text: String,
) : ChatMessage

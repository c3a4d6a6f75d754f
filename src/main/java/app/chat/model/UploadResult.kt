package app.chat.model

/**
 * Marker at the head of the chat while the biker's files are being uploaded.
 */
data object UploadResult : ChatMessage

package app.chat.model

/**
 * One message of the support chat. Sealed, so a `when` over the messages needs no else branch;
 * support messages are grouped under [StarRating].
 */
sealed interface ChatMessage {
    /**
     * Whether the message offers a way back to the previous choices; only selectable items set it.
     */
    val hasReturn: Boolean
        get() = false
}

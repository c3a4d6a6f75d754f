package app.chat.model

/**
 * Rating prompt descriptor
 *
 * [title] rating instruction
 * @property scale rating bar scale option
 * @property isCommentAllowed indicates whether user is allowed to enter feedback comments or not
 * @property maxTextLength feedback text max length
 */
data class SupportRatingPrompt(
    override val info: ChatInfo,
    val title: String?,
    val scale: Int,
    val isCommentAllowed: Boolean,
    val maxTextLength: Int
) : ChatUniqueItem

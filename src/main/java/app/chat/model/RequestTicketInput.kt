/*
 * Ticket input item holding text permission, picker state, text length limit and a loading flag
 * that defaults to false.
 */
package app.chat.model

data class RequestTicketInput(
    override val info: ChatInfo,
    val isTextAllowed: Boolean,
    val attachmentConfig: PickerState,
    val maxTextLength: Int,
    val isLoading: Boolean = false
) : ChatUniqueItem

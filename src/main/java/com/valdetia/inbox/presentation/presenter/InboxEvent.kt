package com.valdetia.inbox.presentation.presenter

import com.valdetia.common.presentation.text.UserMessage

/**
 * What the inbox screen sends to [InboxViewModel].
 */
sealed interface InboxEvent {
    /** A message card was tapped; its details replace the list. */
    data class SelectMessage(val message: InboxMessageUiModel) : InboxEvent

    /** The link of the open message was followed. */
    data class OpenMessage(val message: InboxMessageUiModel) : InboxEvent

    /** The open message is closed and the list shows again. */
    data object Deselect : InboxEvent

    /** The inbox is left through system back. */
    data object ExitInbox : InboxEvent

    /** The snackbar of this message was shown, so it leaves the queue. */
    data class ShowMessage(val message: UserMessage) : InboxEvent
}

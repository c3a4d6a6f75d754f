package com.valdetia.useraccount.presentation.presenter.requeststatus

import com.valdetia.common.presentation.text.UserMessage

/**
 * What the request status screen sends to its view model.
 */
sealed interface RequestStatusEvent {
    /** The message was shown and leaves the queue. */
    data class MessageShown(val message: UserMessage) : RequestStatusEvent
}

/*
 * Ticket actions on the chat screen: add an image file, remove an image by its index, or send the
 * user's message with chat info and an optional ticket config.
 */
package com.valdetia.support.chat.presentation.screen

import app.chat.model.ChatInfo
import attachment.ImageFile
import attachment.TicketConfig

sealed interface TicketAction : ChatScreenAction {
    data class AddImage(val file: ImageFile) : TicketAction
    data class RemoveImage(val index: Int) : TicketAction
    data class SendTicketData(
        val userMessage: String,
        val info: ChatInfo,
        val config: TicketConfig?,
    ) : TicketAction
}
